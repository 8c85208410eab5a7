package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.subjects.CompletableSubject;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001\"\u0004\b\0\u0010\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = { "<anonymous>", "Lio/reactivex/subjects/CompletableSubject;", "kotlin.jvm.PlatformType", "T", "invoke", "com/raltetix/rs/viewmodel/fragment/PermissionRequestViewModel$onClickOnce$clickEvent$2"})
public final class NullPermissionClickEvent extends Lambda implements Function0 {
    final PermissionRequestViewModel viewModel;
    final io.reactivex.subjects.PublishSubject permissionSubject;

    private CompletableSubject createEvent() {
        final CompletableSubject completable = CompletableSubject.create();
        PermissionRequestViewModel viewModel = this.viewModel;
        Disposable disposable = completable.subscribe((Action)(new NullPermissionRunnable(this)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "completable.subscribe { \u2026kOnce.onNext(provide()) }");
        PermissionRequestViewModel.getDisposables(viewModel).add(disposable);
        return completable;
    }

    // The subject receives its value once the returned completable completes.
    @Override
    public final Object invoke() {
        final CompletableSubject completable = CompletableSubject.create();
        PermissionRequestViewModel viewModel = this.viewModel;
        Disposable disposable = completable.subscribe((Action)(new NullPermissionRunnable(this)));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "completable.subscribe { \u2026kOnce.onNext(provide()) }");
        PermissionRequestViewModel.getDisposables(viewModel).add(disposable);
        return completable;
    }

    public NullPermissionClickEvent(PermissionRequestViewModel viewModel, io.reactivex.subjects.PublishSubject permissionSubject) {
        super(0);
        this.viewModel = viewModel;
        this.permissionSubject = permissionSubject;
    }
}
