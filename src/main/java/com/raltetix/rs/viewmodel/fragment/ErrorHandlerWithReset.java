package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.functions.Consumer;
import kotlin.Metadata;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005"},
        d2 = {"<anonymous>", "", "t", "", "kotlin.jvm.PlatformType", "accept"}
)
final class ErrorHandlerWithReset implements Consumer {
  final ReverseConnViewModel viewModel;
  final TaskCompletionListener synchronizer;

  @Override
  public final void accept(Object o) {
    Throwable t = (Throwable) o;
    ReverseConnViewModel.setRunning(this.viewModel, true);
    ReverseConnViewModel.handleError(this.viewModel, t, this.synchronizer);
  }

  private void accept(Throwable t) {
    ReverseConnViewModel.setRunning(this.viewModel, true);
    ReverseConnViewModel.handleError(this.viewModel, t, this.synchronizer);
  }

  ErrorHandlerWithReset(ReverseConnViewModel viewModel, TaskCompletionListener synchronizer) {
    this.viewModel = viewModel;
    this.synchronizer = synchronizer;
  }
}
