package com.raltetix.rs.fragment;

import android.os.Bundle;

import com.raltetix.rs.reverse.BundleConnectKt;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "Landroid/os/Bundle;", "test"})
final class BundleValidFilter implements io.reactivex.functions.Predicate<Bundle> {
    public static final BundleValidFilter INSTANCE = new BundleValidFilter();

    @Override
    public final boolean test(Bundle bundle) {
        return BundleConnectKt.hasPinCode(bundle);
    }

    BundleValidFilter() {
    }
}
