/*
 * Runs once the app is in the foreground for a bundle-driven connect. It removes the bundle's pin
 * code and server address if they still match the captured values. It applies a non-blank server
 * address to GateInfo, then connects with the captured code, using the task's synchronizer.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.os.Bundle;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.reverse.BundleConnectKt;
import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ForegroundCleanupConsumer implements Consumer<Boolean> {
   final TaskSynchronizer synchronizer;
   final ForegroundTaskLambda outer;

   public ForegroundCleanupConsumer(TaskSynchronizer synchronizer, ForegroundTaskLambda outer) {
      this.synchronizer = synchronizer;
      this.outer = outer;
   }

   @Override
   public final void accept(Boolean backgroundAlive) {
      TaskSynchronizer synchronizer = this.synchronizer;
      // Drop the values from the bundle once they have been used
      if(Intrinsics.areEqual(BundleConnectKt.getPinCode(this.outer.bundle), this.outer.code)) {
         Bundle bundle = this.outer.bundle;
         if(bundle != null) {
            bundle.remove("conncode");
            Unit unit = Unit.INSTANCE;
         }
      }

      if(Intrinsics.areEqual(BundleConnectKt.getServerAddress(this.outer.bundle), this.outer.otherCode)) {
         BundleConnectKt.removeServerAddress(this.outer.bundle);
      }

      String otherCode = this.outer.otherCode;
      // A null or blank address leaves the GateInfo server path and credentials as they were. Any
      // other address sets the path and resets the credentials before the connect.
      if(otherCode != null && !StringsKt.isBlank(otherCode)) {
         GateInfo.getInstance();
         GateInfo.setServerPath(this.outer.otherCode);
         GateInfo.getInstance();
         GateInfo.resetCredentials();
      }

      ConnViewModel.connectWithCode(this.outer.outer.viewModel, this.outer.code, synchronizer);
   }
}
