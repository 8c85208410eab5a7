package com.raltetix.rs.overlay;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import com.raltetix.rs.overlay2.OverlayEntry;

/** The full-screen, see-through window that the supporter's shapes are drawn on; it never takes input. */
final class OverlayWindow extends OverlayEntry {

    OverlayWindow(Context context) {
        super(new OverlayView(context), new WindowManager.LayoutParams(-1, -1,
                Build.VERSION.SDK_INT >= 26 ? 2038 : 2002,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                -3));
    }

    /** True while the window is on the screen. */
    boolean isReady() {
        return isAttached();
    }
}
