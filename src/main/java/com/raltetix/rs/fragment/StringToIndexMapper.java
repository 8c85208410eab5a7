/*
 * Maps each string from an Rx stream to an integer by passing it, together with the index fixed at
 * construction, to ReverseConnFragment's lookupIndex accessor. The fragment and view model
 * references are held but not read by this mapper.
 */
package com.raltetix.rs.fragment;

import com.raltetix.rs.viewmodel.fragment.ReverseConnViewModel;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class StringToIndexMapper implements Function {
    final ReverseConnFragment fragment;
    final int index;
    final ReverseConnViewModel viewModel;

    StringToIndexMapper(int i, ReverseConnFragment reverseConnFragment, ReverseConnViewModel reverseConnViewModel) {
        this.index = i;
        this.fragment = reverseConnFragment;
        this.viewModel = reverseConnViewModel;
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((String) obj, "it");
        // The result is boxed to Integer because the raw Function interface returns Object.
        return Integer.valueOf(ReverseConnFragment.access$lookupIndex((String) obj, this.index));
    }

    /**
     * Gives the same result as apply for a typed String caller.
     */
    private int lookupIndex(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return ReverseConnFragment.access$lookupIndex(str, this.index);
    }
}
