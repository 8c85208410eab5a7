package com.raltetix.rs.activity.view;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.raltetix.rs.activity.raltetix.cn.R;

/**
 * Inner toggle ImageView with animation logic.
 */
final class ToggleSwitchView extends ImageView {

    final RCToggleButton owner;
    boolean checked = false;
    boolean animating = false;
    private int onImageResource = R.drawable.switch_on;
    private int offImageResource = R.drawable.switch_off;

    public ToggleSwitchView(RCToggleButton owner, Context context) {
        super(context);
        this.owner = owner;
        refreshImage();
    }

    public final void setOnImageResource(int resId) {
        onImageResource = resId;
        refreshImage();
    }

    public final void setOffImageResource(int resId) {
        offImageResource = resId;
        refreshImage();
    }

    /**
     * Changes state without calling the owner's listener. Setting the current value does nothing.
     * The zero-length animation jumps the thumb, and the image switches when it ends.
     */
    public final void setChecked(boolean shouldBeOn) {
        if (checked == shouldBeOn) return;

        checked = shouldBeOn;
        animating = false;
        Animation animation = createAnimation(0);  // Duration 0 for instant
        animation.setAnimationListener(new ToggleUpdateListener(this));
        owner.switchView.startAnimation(animation);
    }

    public final void refreshImage() {
        setImageResource(checked ? onImageResource : offImageResource);
    }

    /**
     * Ignored until ToggleSettleListener or setChecked clears animating. The listener gets the new state at
     * once, before the 300 ms slide finishes.
     */
    public final void toggle() {
        if (animating) return;

        animating = true;
        checked = !checked;

        Animation animation = createAnimation(300);
        animation.setAnimationListener(new ToggleSettleListener(this));
        owner.switchView.startAnimation(animation);

        if (owner.listener != null) owner.listener.onChecked(checked);
    }

    /**
     * Reads checked, so callers update it first. Turning on slides from 0 to 0.6 of the parent
     * width, and turning off slides back. setFillAfter keeps the thumb at the end position.
     */
    private Animation createAnimation(int durationMs) {
        TranslateAnimation anim = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT,
                checked ? 0.0f : 0.6f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                checked ? 0.6f : 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f);

        anim.setDuration(durationMs);
        anim.setRepeatCount(0);
        anim.setFillAfter(true);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        return anim;
    }
}
