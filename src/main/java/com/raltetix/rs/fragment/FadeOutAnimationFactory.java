package com.raltetix.rs.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.raltetix.rs.viewmodel.fragment.ConnViewModel;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003\u00a8\u0006\u0005", d2 = {"<anonymous>",
        "Landroid/view/animation/Animation;", "kotlin.jvm.PlatformType", "invoke",
        "com/raltetix/rs/fragment/ConnFragment$onBindView$2$1$fadeOut$2",
        "com/raltetix/rs/fragment/ConnFragment$$special$$inlined$also$lambda$3"})
final class FadeOutAnimationFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final LinearLayout layout;
    final ConnFragment fragment;
    final View view;
    final ConnViewModel viewModel;

    @Override
    public final android.view.animation.Animation invoke() {
        Animation anim = AnimationUtils.loadAnimation(this.fragment.getContext(), android.R.anim.fade_out);
        return anim;
    }

    FadeOutAnimationFactory(LinearLayout linearLayout, ConnFragment connFragment, View view, ConnViewModel connViewModel) {
        super(0);
        this.layout = linearLayout;
        this.fragment = connFragment;
        this.view = view;
        this.viewModel = connViewModel;
    }
}
