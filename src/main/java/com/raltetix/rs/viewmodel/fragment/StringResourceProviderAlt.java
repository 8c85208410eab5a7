package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class StringResourceProviderAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ConnViewModel viewModel;
    final int resId;

    @org.jetbrains.annotations.NotNull
    private String resourceString() {
        return this.viewModel.getResourceProvider().getErrorMessage(this.resId);
    }

    @Override
    public final Object invoke() {
        return this.viewModel.getResourceProvider().getErrorMessage(this.resId);
    }

    StringResourceProviderAlt(ConnViewModel connViewModel, int i) {
        super(0);
        this.viewModel = connViewModel;
        this.resId = i;
    }
}
