/*
 * Wraps the view model's connectAuthServer method as a Kotlin one-argument function object, so a
 * received PIN code can be handed straight to it. The owner, name and signature overrides describe
 * that bound method to Kotlin reflection.
 */
package com.raltetix.rs.viewmodel.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ConnectAuthServerReference extends FunctionReference implements Function1 {
    ConnectAuthServerReference(ReverseConnViewModel reverseConnViewModel) {
        super(1, reverseConnViewModel);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ReverseConnViewModel.class);
    }

    @Override
    public final String getName() {
        return "connectAuthServer";
    }

    @Override
    public final String getSignature() {
        return "connectAuthServer(Ljava/lang/String;)V";
    }

    @Override
    public final Object invoke(Object pinCode) {
        ReverseConnViewModel.connectAuthServer((ReverseConnViewModel) this.receiver, (String) pinCode);
        return Unit.INSTANCE;
    }
}
