package com.raltetix.rs.overlay2;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * Pairs an overlay view with the layout params used to attach or update it.
 */
public class OverlayEntry {
    private final View view;
    private final WindowManager.LayoutParams layoutParams;

    public OverlayEntry(View view, WindowManager.LayoutParams lp) {
        this.view = view;
        this.layoutParams = lp;
    }

    public final View getView() {
        return view;
    }

    public final WindowManager.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    /**
     * isAttachedToWindow exists from API 19; earlier releases fall back to the window token, which
     * is non-null only while attached.
     */
    public final boolean isAttached() {
        if (Build.VERSION.SDK_INT >= 19) {
            return view.isAttachedToWindow();
        } else {
            return view.getWindowToken() != null;
        }
    }
}
