package com.raltetix.rs.overlay;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.raltetix.rs.util.RemoteCallLog;

final class UpdateTextHandler extends Handler {
    @Override
    public final void handleMessage(Message msg) {
        try {
            // Skips the update once stopped, or while the text view or window manager is missing.
            // Failures are only logged.
            if (FloatingViewBase.textView != null && FloatingViewBase.windowManager != null && !FloatingViewBase.stopped) {
                FloatingViewBase.textView.setText(FloatingViewBase.buildText());
            }
        } catch (Exception e) {
            RemoteCallLog.error("", Log.getStackTraceString(e));
        }
    }
}
