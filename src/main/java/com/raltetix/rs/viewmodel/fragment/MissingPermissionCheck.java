package com.raltetix.rs.viewmodel.fragment;

import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = { 1, 1, 13 }, bv = { 1, 0, 3 }, d1 = "\0\b\n\0\n\u0002\u0010\u000b\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = { "<anonymous>", "", "invoke"})
final class MissingPermissionCheck extends Lambda implements Function0 {
    final Lazy provider;
    final kotlin.reflect.KProperty property;

    @Override
    public final Object invoke() {
        return !((List)this.provider.getValue()).isEmpty();
    }

    private final boolean hasMissingPermissions() {
        return !((List)this.provider.getValue()).isEmpty();
    }

    MissingPermissionCheck(Lazy provider, kotlin.reflect.KProperty property) {
        super(0);
        this.provider = provider;
        this.property = property;
    }
}
