package com.raltetix.rs.viewmodel.fragment;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = { "<anonymous>", "Lio/reactivex/disposables/CompositeDisposable;", "invoke"})
final class CompositeDisposableSupplier extends Lambda implements Function0 {
    public static final CompositeDisposableSupplier instance;
    @NotNull
    private static CompositeDisposable createDisposables() {
        return new CompositeDisposable();
    }

    @Override
    public final Object invoke() {
        return new CompositeDisposable();
    }

    CompositeDisposableSupplier() {
        super(0);
    }

    static {
        CompositeDisposableSupplier supplier = new CompositeDisposableSupplier();
        instance = supplier;
    }
}
