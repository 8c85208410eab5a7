package com.raltetix.rs.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.RemoteCallLog;

/**
 * Screen on/off and battery broadcasts, registered at runtime by RsupApplication. During a session
 * the screen state goes to the operation log (on a worker thread), and when the screen comes back
 * on the floating menu's titles and lock icon are refreshed on the main thread.
 */
public class SystemEventReceiver extends BroadcastReceiver {
    static final int OP_SCREEN_ON = 21;
    static final int OP_SCREEN_OFF = 22;
    /** Lets the lock screen settle before the floating menu is refreshed. */
    private static final long REFRESH_DELAY = 500L;

    final Handler handler = new LocaleHandler(this);

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        RemoteCallLog.info("SystemEventReceiver", "onReceive " + action);
        if (!ServiceBinder.sessionActive || action == null) {
            return;
        }
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            new ExternalStateThread(this, OP_SCREEN_ON, "screen on").start();
            handler.postDelayed(new EmptyMessageRunnable(this), REFRESH_DELAY);
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            new ExternalStateThread(this, OP_SCREEN_OFF, "screen off").start();
        }
    }
}
