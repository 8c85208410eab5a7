package com.raltetix.rs.activity.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that detects soft keyboard visibility changes from its size changes.
 */
public class SoftKeyboardDetectorView extends View {

    private boolean keyboardVisible;
    private OnKeyboardShownListener shownListener;
    private OnKeyboardHiddenListener hiddenListener;

    public SoftKeyboardDetectorView(Context context) {
        this(context, null);
    }

    public SoftKeyboardDetectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Keyboard height is inferred as screen height minus the visible frame's top minus this view's
     * height. Example: screen 1920, top 72, height 1000 gives 848, which is above 100, so the
     * keyboard counts as shown.
     */
    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        // The context must be an Activity, or this cast throws.
        Activity activity = (Activity) getContext();
        Rect visibleFrame = new Rect();
        activity.getWindow()
                .getDecorView()
                .getWindowVisibleDisplayFrame(visibleFrame);
        int visibleTop = visibleFrame.top;

        int screenHeight = activity.getWindowManager()
                .getDefaultDisplay()
                .getHeight();
        // Listeners fire only on a state change, never on every resize. A gap of exactly 100
        // leaves the state unchanged.
        if (screenHeight - visibleTop - height > 100) {
            if (!keyboardVisible) {
                keyboardVisible = true;
                OnKeyboardShownListener l = shownListener; if (l != null) l.onKeyboardShown();
            }
        } else if (screenHeight - visibleTop - height < 100) {
            if (keyboardVisible) {
                keyboardVisible = false;
                OnKeyboardHiddenListener l = hiddenListener; if (l != null) l.onKeyboardHidden();
            }
        }
        super.onSizeChanged(width, height, oldWidth, oldHeight);
    }

    @SuppressWarnings("unused")
    private void notifyHidden() {
        OnKeyboardHiddenListener l = hiddenListener;
        if (l != null) l.onKeyboardHidden();
    }

    @SuppressWarnings("unused")
    private void notifyShown() {
        OnKeyboardShownListener l = shownListener;
        if (l != null) l.onKeyboardShown();
    }

    public final void setOnKeyboardShownListener(OnKeyboardShownListener listener) {
        this.shownListener = listener;
    }

    public final void setOnKeyboardHiddenListener(OnKeyboardHiddenListener listener) {
        this.hiddenListener = listener;
    }
}
