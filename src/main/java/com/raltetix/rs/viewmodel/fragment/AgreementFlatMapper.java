package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.EngineConnector;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0004\u0010\0\u001a\u0010\u0012\f\u0012\n \u0003*\u0004\u0018\u00010\u00020\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>",
    "Lio/reactivex/Observable;", "", "kotlin.jvm.PlatformType", "it", "apply",
    "(Ljava/lang/Boolean;)Lio/reactivex/Observable;"})
final class AgreementFlatMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        EngineConnector connector = TermsViewModel.getEngineConnector(viewModel);
        io.reactivex.Observable agreementEvents = TermsViewModel.onAgreementEvent(viewModel);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(agreementEvents, "onAgreementEvent()");
        return connector.connect(agreementEvents);
    }

    @org.jetbrains.annotations.NotNull
    private io.reactivex.Observable createAgreementObservable(@org.jetbrains.annotations.NotNull Boolean bool) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bool, "it");
        EngineConnector connector = TermsViewModel.getEngineConnector(viewModel);
        io.reactivex.Observable agreementEvents = TermsViewModel.onAgreementEvent(viewModel);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(agreementEvents, "onAgreementEvent()");
        return connector.connect(agreementEvents);
    }

    AgreementFlatMapper(TermsViewModel termsViewModel) {
        this.viewModel = termsViewModel;
    }

    final TermsViewModel viewModel;
}
