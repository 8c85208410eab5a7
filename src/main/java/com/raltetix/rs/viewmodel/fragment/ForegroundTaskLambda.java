/*
 * Holds the code, the bundle and the server address captured by BundleConnectConsumer. When the
 * serializer runs it, it subscribes to the view model's foreground state, keeps only true values,
 * and hands the first one to ForegroundCleanupConsumer.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.os.Bundle;
import com.raltetix.rs.util.AsyncTaskSerializer.TaskSynchronizer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForegroundTaskLambda extends Lambda implements Function1 {
   final ConnViewModel viewModel;
   final BundleConnectConsumer outer;
   final String code;
   final Bundle bundle;
   final String otherCode;

   public ForegroundTaskLambda(ConnViewModel viewModel, BundleConnectConsumer outer, String code, Bundle bundle, String otherCode) {
      super(1);
      this.viewModel = viewModel;
      this.outer = outer;
      this.code = code;
      this.bundle = bundle;
      this.otherCode = otherCode;
   }

   @Override
   public final Object invoke(Object o) {
      TaskSynchronizer synchronizer = (TaskSynchronizer) o;
      // Waits for the first foreground state before connecting
      ConnViewModel.getForegroundState(this.viewModel).filter(BooleanPassPredicate.instance).firstElement().subscribe(new ForegroundCleanupConsumer(synchronizer, this));
      return Unit.INSTANCE;
   }
}
