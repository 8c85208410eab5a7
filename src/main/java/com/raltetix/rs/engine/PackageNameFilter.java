package com.raltetix.rs.engine;

import io.reactivex.functions.Predicate;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        k = 3,
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004",
        d2 = {"<anonymous>", "", "packageName", "", "test"}
)
final class PackageNameFilter implements Predicate {
    final EngineFinder finder;

    @Override
    public final boolean test(Object o) {
        String packageName = (String) o;
        return EngineFinder.access$isExternalSystemEnginePackageName(EngineFinder.access$getContext$p(this.finder), packageName);
    }

    private boolean matches(@NotNull String packageName) {
        return EngineFinder.access$isExternalSystemEnginePackageName(EngineFinder.access$getContext$p(this.finder), packageName);
    }

    PackageNameFilter(EngineFinder finder) {
        this.finder = finder;
    }
}
