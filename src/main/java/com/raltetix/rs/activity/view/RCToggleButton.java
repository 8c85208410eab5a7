package com.raltetix.rs.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.raltetix.rs.activity.raltetix.cn.R;

/**
 * Container that draws the track background and hosts a ToggleSwitchView thumb. Both taps and
 * horizontal drags flip the state.
 */
public class RCToggleButton extends FrameLayout {
    ToggleSwitchView switchView;
    OnToggleListener listener;
    private float downX = 0;
    private long downTime = 0;

    public RCToggleButton(final Context context) {
        super(context);
        initView(context, null);
    }

    public RCToggleButton(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public RCToggleButton(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        initView(context, attributeSet);
    }

    private void initView(Context context, AttributeSet attr) {
        setBackgroundResource(R.drawable.switch_bg);
        switchView = new ToggleSwitchView(this, context);
        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.dp_24);
        // The thumb is square. The first attribute in toggleButtonAttrs sets both its width and
        // height, and any read failure falls back to dp_24.
        int resolvedPadding = readDimension(attr, defaultPadding);
        LayoutParams params = new LayoutParams(resolvedPadding, resolvedPadding);
        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        switchView.setLayoutParams(params);
        addView(switchView);
        setFocusable(true);
        setClickable(true);
        setOnClickListener(v -> onSwitchClicked(v));
    }

    private void onSwitchClicked(View view) {
        switchView.toggle();
    }

    /**
     * Any exception while reading the styled attributes returns the fallback instead of
     * propagating.
     */
    private int readDimension(AttributeSet attr, int fallback) {
        try {
            TypedArray a = getContext().getTheme()
                    .obtainStyledAttributes(attr, R.styleable.RCToggleButton, 0, 0);
            try {
                return a.getDimensionPixelSize(0, fallback);
            } finally {
                a.recycle();
            }
        } catch (Exception e) {
            return fallback;
        }
    }

    public final void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public final boolean isChecked() {
        return switchView.checked;
    }

    private void setOnImageResource(int resId) {
        switchView.setOnImageResource(resId);
    }

    private void setOffImageResource(int resId) {
        switchView.setOffImageResource(resId);
    }

    /**
     * super is never called here, so touches never reach performClick. The click listener set in
     * initView fires only from non-touch clicks.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Leaving the event unhandled lets a parent receive it while the button is disabled or not
        // clickable.
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Drags are ignored while the slide runs. Once a drag flips the state, downX moves
                // to the finger and the direction test reverses, so the drag must turn back to
                // flip again.
                if (switchView.animating || !hasDraggedPastStart(event.getX())) return true;
                downX = event.getX();
                switchView.toggle();
                break;
            case MotionEvent.ACTION_UP:
                if (switchView.animating) return true;
                if (hasDraggedPastStart(event.getX())) {
                    switchView.toggle();
                    break;
                } else {
                    float x = event.getX();
                    // A tap needs release within 100 ms of the down event and inside the view's
                    // horizontal bounds.
                    boolean tap = (System.currentTimeMillis() - downTime <= 100) && 0 <= x && x <= getWidth();
                    if (!tap) return true;
                    switchView.toggle();
                    break;
                }
            default:
                return true;
        }
        return true;
    }

    /**
     * True when the finger has moved toward the other side: left of downX when checked, right of
     * it when unchecked. A downX of 0 counts as unset and is replaced by x, so the first test
     * returns false.
     */
    private boolean hasDraggedPastStart(float x) {
        if (downX == 0) {
            downX = x;
        }
        return (switchView.checked && downX > x) || (!switchView.checked && downX < x);
    }

    private boolean isTapGesture(float x) {
        if (System.currentTimeMillis() - downTime > 100) {
            return false;
        }
        return 0 <= x && x <= getWidth();
    }

    public final void setOnToggleListener(OnToggleListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unused")
    private void notifyListener(boolean checked) {
        if (listener != null) {
            listener.onChecked(checked);
        }
    }
}
