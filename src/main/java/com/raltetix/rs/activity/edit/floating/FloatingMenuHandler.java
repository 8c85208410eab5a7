/*
 * Removes ActivityLogger's floating view from its window manager whenever any message is handled,
 * whatever its code, then calls clearFloating; nothing happens while no view is set.
 */
package com.raltetix.rs.activity.edit.floating;

import android.os.Handler;
import android.os.Message;

final class FloatingMenuHandler extends Handler {
    final ActivityLogger owner;

    FloatingMenuHandler(ActivityLogger activityLogger) {
        this.owner = activityLogger;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        if (ActivityLogger.floatingView != null) {
            ActivityLogger.windowManager.removeView(ActivityLogger.floatingView);
            ActivityLogger.clearFloating();
        }
    }
}
