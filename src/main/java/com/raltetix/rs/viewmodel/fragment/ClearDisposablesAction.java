package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.subjects.CompletableSubject;
import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\n\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u0001\"\u0004\b\0\u0010\u0002H\n\u00a2\u0006\u0002\b\u0003", d2 = { "<anonymous>", "", "T", "invoke"})
public final class ClearDisposablesAction extends Lambda implements Function0 {
    final Lazy provider;
    final kotlin.reflect.KProperty property;

    @Override
    public final Object invoke() {
        CompletableSubject completable = (CompletableSubject)this.provider.getValue();
        completable.onComplete();
        return Unit.INSTANCE;
    }

    private final void completeEvent() {
        CompletableSubject completable = (CompletableSubject)this.provider.getValue();
        completable.onComplete();
    }

    public ClearDisposablesAction(Lazy provider, kotlin.reflect.KProperty property) {
        super(0);
        this.provider = provider;
        this.property = property;
    }
}
