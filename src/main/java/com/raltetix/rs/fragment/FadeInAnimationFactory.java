package com.raltetix.rs.fragment;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.raltetix.rs.viewmodel.fragment.ConnViewModel;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001a\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0002\n\u0002\b\u0003\n\u0002\b\u0003\n\u0002\b\u0004\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003\u00a8\u0006\u0005", d2 = {"<anonymous>", "Landroid/view/animation/Animation;", "kotlin.jvm.PlatformType", "invoke", "com/raltetix/rs/fragment/ConnFragment$onBindView$2$1$fadeIn$2", "com/raltetix/rs/fragment/ConnFragment$$special$$inlined$also$lambda$1"})
final class FadeInAnimationFactory extends Lambda implements Function0 {
    final LinearLayout layout;
    final ConnFragment fragment;
    final ConnViewModel viewModel;
    final View view;

    private Animation loadFadeIn() {
        // 17432576 is android.R.anim.fade_in
        return AnimationUtils.loadAnimation(this.fragment.getContext(), 17432576);
    }

    @Override
    public final Object invoke() {
        return loadFadeIn();
    }

    FadeInAnimationFactory(LinearLayout linearLayout, ConnFragment connFragment, View view, ConnViewModel connViewModel) {
        super(0);
        this.layout = linearLayout;
        this.fragment = connFragment;
        this.view = view;
        this.viewModel = connViewModel;
    }
}
