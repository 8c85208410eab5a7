package com.raltetix.rs.activity.view;

import android.view.animation.Animation;

/**
 * Animation listener for instant (non-toggle) state change.
 */
final class ToggleUpdateListener implements Animation.AnimationListener {

    final ToggleSwitchView view;

    ToggleUpdateListener(ToggleSwitchView view) {
        this.view = view;
    }

    /**
     * Swaps in the new state's image. Unlike ToggleSettleListener, it leaves the animating flag
     * alone.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        view.refreshImage();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
