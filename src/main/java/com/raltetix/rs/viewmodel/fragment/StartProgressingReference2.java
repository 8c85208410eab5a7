package com.raltetix.rs.viewmodel.fragment;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class StartProgressingReference2 extends FunctionReference implements kotlin.jvm.functions.Function0 {
    StartProgressingReference2(DeviceRegisterViewModel deviceRegisterViewModel) {
        super(0, deviceRegisterViewModel);
    }

    @Override
    public final Object invoke() {
        ((DeviceRegisterViewModel) this.receiver).startProgressing();
        return Unit.INSTANCE;
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DeviceRegisterViewModel.class);
    }

    @Override
    public final String getName() {
        return "startProgressing";
    }

    @Override
    public final String getSignature() {
        return "startProgressing()V";
    }
}
