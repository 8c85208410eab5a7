package com.raltetix.rs.viewmodel.fragment;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>",
    "", "p1", "", "Lkotlin/ParameterName;", "name", "t", "invoke"})
final class OnErrorReference extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(th, "p1");
        TermsViewModel.onError((TermsViewModel) this.receiver, th);
        return kotlin.Unit.INSTANCE;
    }

    private void handleError(@org.jetbrains.annotations.NotNull Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(th, "p1");
        TermsViewModel.onError((TermsViewModel) this.receiver, th);
    }

    OnErrorReference(TermsViewModel termsViewModel) {
        super(1, termsViewModel);
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TermsViewModel.class);
    }

    @Override
    public final String getName() {
        return "onError";
    }

    @Override
    public final String getSignature() {
        return "onError(Ljava/lang/Throwable;)V";
    }
}
