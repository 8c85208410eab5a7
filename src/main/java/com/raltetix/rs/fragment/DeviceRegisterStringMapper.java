package com.raltetix.rs.fragment;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import io.reactivex.functions.Function;

import com.raltetix.rs.viewmodel.fragment.DeviceRegisterViewModel;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004\u00a8\u0006\u0005", d2 = {"<anonymous>", "", "it", "", "apply", "com/raltetix/rs/fragment/DeviceRegisterFragment$onBindView$6$4"})
final class DeviceRegisterStringMapper implements Function {
    final int index;
    final DeviceRegisterFragment converter;
    final DeviceRegisterViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(convert((String) obj));
    }

    private int convert(@NotNull String str) {
        Intrinsics.checkParameterIsNotNull(str, "it");
        return DeviceRegisterFragment.mapInputText(str, this.index);
    }

    DeviceRegisterStringMapper(int i, DeviceRegisterFragment deviceRegisterFragment, DeviceRegisterViewModel deviceRegisterViewModel) {
        this.index = i;
        this.converter = deviceRegisterFragment;
        this.viewModel = deviceRegisterViewModel;
    }
}
