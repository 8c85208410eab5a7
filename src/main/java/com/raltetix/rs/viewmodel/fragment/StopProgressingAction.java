package com.raltetix.rs.viewmodel.fragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001\u00a2\u0006\u0002\b\u0002"},
        d2 = {"<anonymous>", "", "invoke"}
)
final class StopProgressingAction extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        ((ReverseConnViewModel) this.receiver).stopProgressing();
        return Unit.INSTANCE;
    }

    private void stopProgressing() {
        ((ReverseConnViewModel) this.receiver).stopProgressing();
    }

    StopProgressingAction(ReverseConnViewModel model) {
        super(0, model);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReverseConnViewModel.class);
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
