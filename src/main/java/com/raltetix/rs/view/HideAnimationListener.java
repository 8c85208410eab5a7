package com.raltetix.rs.view;

import android.view.View;
import android.view.animation.Animation;

/** The menu becomes GONE when its hide animation ends. */
final class HideAnimationListener implements Animation.AnimationListener {
    private final MenuLayoutContainer container;

    HideAnimationListener(MenuLayoutContainer container) {
        this.container = container;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        container.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
