/*
 * A Kotlin one-argument function that, given a completion listener, connects to the auth server
 * using the view model's application and the stored device code, observing on the main thread.
 * Success runs SynchronizerCompleteRunnable and failure runs SynchronizerErrorConsumer, and both
 * receive the same listener.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.TaskCompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SynchronizerInvoker2 extends Lambda implements Function1 {
    final String deviceCode;
    final ReverseConnViewModel viewModel;

    SynchronizerInvoker2(ReverseConnViewModel reverseConnViewModel, String str) {
        super(1);
        this.viewModel = reverseConnViewModel;
        this.deviceCode = str;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a TaskCompletionListener; anything else fails the cast with
        // ClassCastException.
        TaskCompletionListener taskCompletionListener = (TaskCompletionListener) o;
        ReverseConnector reverseConnector = ReverseConnector.INSTANCE;
        Application application = this.viewModel.getApplication();
        ReverseConnector.connectAuthServer(application, this.deviceCode).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SynchronizerCompleteRunnable(this, taskCompletionListener), new SynchronizerErrorConsumer(this, taskCompletionListener));
        return Unit.INSTANCE;
    }
}
