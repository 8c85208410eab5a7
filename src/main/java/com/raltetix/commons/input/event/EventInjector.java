package com.raltetix.commons.input.event;

import android.app.Instrumentation;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.raltetix.commons.input.ConnectionInfo;

/**
 * Injects input in this process's name, which a platform-signed build may do for any window.
 * A gesture keeps its down time from the down event to the up event.
 */
public final class EventInjector implements ConnectionInfo {

    private final Instrumentation instrumentation = new Instrumentation();
    private long downTime;

    private EventInjector() {
    }

    public static EventInjector create() {
        return new EventInjector();
    }

    @Override
    public boolean injectTouch(int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
        try {
            instrumentation.sendPointerSync(event);
            return true;
        } catch (RuntimeException e) {
            return false;
        } finally {
            event.recycle();
        }
    }
}
