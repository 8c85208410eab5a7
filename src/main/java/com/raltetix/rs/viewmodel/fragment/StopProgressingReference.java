package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class StopProgressingReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        ((ConnViewModel) this.receiver).stopProgressing();
        return kotlin.Unit.INSTANCE;
    }

    private void invokeStopProgressing() {
        ((ConnViewModel) this.receiver).stopProgressing();
    }

    StopProgressingReference(ConnViewModel connViewModel) {
        super(0, connViewModel);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnViewModel.class);
    }

    @Override
    public final String getName() {
        return "stopProgressing";
    }

    @Override
    public final String getSignature() {
        return "stopProgressing()V";
    }
}
