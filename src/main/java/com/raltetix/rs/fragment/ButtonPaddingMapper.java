/*
 * Turns a keyboard-shown flag into a pixel size read from the save button's own resources;
 * BaseSettingFragment maps the view model's keyboard show/hide stream through it.
 */
package com.raltetix.rs.fragment;

import android.widget.Button;

import com.raltetix.rs.activity.raltetix.cn.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ButtonPaddingMapper implements Function {
    final Button button;

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Boolean) obj, "it");
        // getDimensionPixelSize converts the dimension to whole pixels: true (keyboard shown)
        // selects dp_13, false selects dp_26; a null value fails the check above and throws.
        return Integer.valueOf(this.button.getResources().getDimensionPixelSize(((Boolean) obj).booleanValue() ? R.dimen.dp_13 : R.dimen.dp_26));
    }

    private int paddingFor(@NotNull Boolean it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.button.getResources().getDimensionPixelSize(it.booleanValue() ? R.dimen.dp_13 : R.dimen.dp_26);
    }

    ButtonPaddingMapper(Button button) {
        this.button = button;
    }
}
