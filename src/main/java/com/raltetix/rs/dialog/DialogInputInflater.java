package com.raltetix.rs.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.raltetix.rs.activity.raltetix.cn.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>", "Landroid/view/View;", "kotlin.jvm.PlatformType", "invoke"})
final class DialogInputInflater extends Lambda implements Function0 {
    final LayoutInflater $inflater;
    final ViewGroup $container;

    private View inflateView() {
        return this.$inflater.inflate(R.layout.dialog_input, this.$container, false);
    }

    @Override
    public final Object invoke() {
        return this.$inflater.inflate(R.layout.dialog_input, this.$container, false);
    }

    DialogInputInflater(LayoutInflater inflater, ViewGroup container) {
        super(0);
        this.$inflater = inflater;
        this.$container = container;
    }
}
