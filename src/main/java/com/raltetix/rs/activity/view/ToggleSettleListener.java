package com.raltetix.rs.activity.view;

import android.view.animation.Animation;

/**
 * Animation listener for toggle gesture — settles to final position.
 */
final class ToggleSettleListener implements Animation.AnimationListener {

    final ToggleSwitchView view;

    ToggleSettleListener(ToggleSwitchView view) {
        this.view = view;
    }

    /**
     * Clearing animating here is what lets the next toggle or drag through. Until this runs, the
     * switch ignores input.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        view.refreshImage();
        view.animating = false;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
