package com.raltetix.rs.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0004\n\u0002\b\u0005\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002\"\b\b\u0001\u0010\u0003*\u00020\u00042\u000e\u0010\u0005\u001a\n \u0006*\u0004\u0018\u0001H\u0002H\u0002H\n\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t", d2 = {"<anonymous>", "", "T", "VM", "Lcom/raltetix/rs/viewmodel/fragment/BaseViewModel;", "it", "kotlin.jvm.PlatformType", "accept", "(Ljava/lang/Object;)V", "com/raltetix/rs/fragment/BaseFragment$subscribeWhileViewAlive$1"})
public final class ShowListDialogConsumer implements io.reactivex.functions.Consumer {
    final TermsFragment fragment;

    @Override
    public final void accept(Object value) {
        TermsFragment fragment = this.fragment;
        android.arch.lifecycle.Lifecycle lifecycle = fragment.getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(lifecycle, "lifecycle");
        android.arch.lifecycle.Lifecycle.State state = lifecycle.getCurrentState();
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(state, "lifecycle.currentState");
        // Show the dialog now if the state allows it, otherwise once the lifecycle gets there
        if(state.isAtLeast(android.arch.lifecycle.Lifecycle.State.STARTED)) {
            new com.raltetix.rs.dialog.ListDialogFragment().show(fragment.getChildFragmentManager(), "dialog");
        } else
        {
            fragment.getLifecycle().addObserver(new ShowListDialogRunOnStateObserver(fragment));
        }
    }

    public ShowListDialogConsumer(TermsFragment termsfragment) {
        fragment = termsfragment;
    }
}
