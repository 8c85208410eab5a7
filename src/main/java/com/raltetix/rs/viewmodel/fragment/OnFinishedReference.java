package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskCompletionListener;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

// Callable reference to the synchronizer's onFinished().
@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001¢\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "invoke"})
final class OnFinishedReference extends FunctionReference implements Function0 {
    OnFinishedReference(TaskCompletionListener synchronizer) {
        super(0, synchronizer);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TaskCompletionListener.class);
    }

    @Override
    public final String getName() {
        return "onFinished";
    }

    @Override
    public final String getSignature() {
        return "onFinished()V";
    }

    @Override
    public final Unit invoke() {
        ((TaskCompletionListener) this.receiver).onFinished();
        return Unit.INSTANCE;
    }
}
