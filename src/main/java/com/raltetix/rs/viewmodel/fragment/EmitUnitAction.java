package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
    "", "invoke"})
final class EmitUnitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        viewModel.getFinishEvent().onNext(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    private void emitUnit() {
        viewModel.getFinishEvent().onNext(kotlin.Unit.INSTANCE);
    }

    EmitUnitAction(TermsViewModel termsViewModel) {
        super(0);
        this.viewModel = termsViewModel;
    }

    final TermsViewModel viewModel;
}
