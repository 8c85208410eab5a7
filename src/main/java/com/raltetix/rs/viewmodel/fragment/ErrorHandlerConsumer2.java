/*
 * Passes an error to the view model's handleError together with the completion listener this
 * consumer was built with, so the handler receives the same listener the task was started with.
 */
package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Consumer;

final class ErrorHandlerConsumer2 implements Consumer<Throwable> {
    final TaskCompletionListener synchronizer;
    final ReverseConnViewModel viewModel;

    ErrorHandlerConsumer2(ReverseConnViewModel reverseConnViewModel, TaskCompletionListener taskCompletionListener) {
        this.viewModel = reverseConnViewModel;
        this.synchronizer = taskCompletionListener;
    }

    @Override
    public final void accept(Throwable throwable) {
        ReverseConnViewModel reverseConnViewModel = this.viewModel;
        ReverseConnViewModel.handleError(reverseConnViewModel, throwable, this.synchronizer);
    }
}
