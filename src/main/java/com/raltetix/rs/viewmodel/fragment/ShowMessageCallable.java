/*
 * Connects through the shared GateInfo with TYPE_MOBILE, the application context and the stored
 * message. Any RCException thrown by connect propagates out of call().
 */
package com.raltetix.rs.viewmodel.fragment;

import android.content.Context;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.exception.RCException;
import kotlin.Unit;

import java.util.concurrent.Callable;

final class ShowMessageCallable implements Callable<Unit> {
   final ConnViewModel viewModel;
   final String message;

   ShowMessageCallable(ConnViewModel viewModel, String message) {
      this.viewModel = viewModel;
      this.message = message;
   }

   @Override
   public final Unit call() throws RCException {
      GateInfo.getInstance().connect(GateInfo.TYPE_MOBILE, (Context)this.viewModel.getApplication(), this.message);
      return Unit.INSTANCE;
   }
}
