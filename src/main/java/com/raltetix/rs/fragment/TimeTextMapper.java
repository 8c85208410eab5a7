/*
 * Converts each Long time value from an Rx stream into styled Spannable text by delegating to the
 * held fragment's formatTime accessor. An IOException from that formatting propagates out of
 * apply, which RxJava's Function permits because its apply declares throws Exception.
 */
package com.raltetix.rs.fragment;

import android.text.Spannable;

import com.raltetix.rs.viewmodel.fragment.ReverseConnViewModel;

import java.io.IOException;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class TimeTextMapper implements Function {
    final ReverseConnFragment fragment;
    final ReverseConnViewModel viewModel;

    TimeTextMapper(ReverseConnFragment reverseConnFragment, ReverseConnViewModel reverseConnViewModel) {
        this.fragment = reverseConnFragment;
        this.viewModel = reverseConnViewModel;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        Intrinsics.checkParameterIsNotNull((Long) obj, "it");
        // Unboxing happens after the null check, so a null element fails with the Kotlin check's
        // exception rather than with one from longValue.
        return ReverseConnFragment.access$formatTime(this.fragment, ((Long) obj).longValue());
    }

    @NotNull
    private Spannable formatTime(@NotNull Long time) throws IOException {
        Intrinsics.checkParameterIsNotNull(time, "it");
        return ReverseConnFragment.access$formatTime(this.fragment, time.longValue());
    }
}
