package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.reverse.AuthErrorAction;
import com.raltetix.rs.reverse.MessageDialog;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = {"\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0014\u0010\u0002\u001a\u0010\u0012\f\u0012\n \u0005*\u0004\u0018\u00010\u00040\u00040\u0003H\n\u00a2\u0006\u0002\b\u0006"}, d2 = {"<anonymous>", "", "it", "Lio/reactivex/ObservableEmitter;", "", "kotlin.jvm.PlatformType", "subscribe"})
final class TermsDialogSubscriber implements io.reactivex.ObservableOnSubscribe {
    final TermsViewModel viewModel;

    @Override
    public final void subscribe(@org.jetbrains.annotations.NotNull io.reactivex.ObservableEmitter emitter) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(emitter, "it");
        this.viewModel.showDialog(new MessageDialog(new TitleTextSupplier(this), new AgreeTextSupplier(this), new AuthErrorAction(new AcceptTextSupplier(this), new AcceptEmitter(emitter)), new AuthErrorAction(new RejectTextSupplier(this), new RejectEmitter(emitter)), false, 16));
    }

    TermsDialogSubscriber(TermsViewModel model) {
        this.viewModel = model;
    }
}
