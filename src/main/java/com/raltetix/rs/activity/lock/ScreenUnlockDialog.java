/*
 * Asks the user to allow a screen unlock and reports the answer to the agent. On create it
 * finishes any ApplicationLockActivity and sets up the floating menu. Without
 * AgentService.screenUnlockRequested it opens chat and finishes; otherwise it shows the unlock
 * prompt and clears the flag, so a later launch without a new request falls back to chat. Accept
 * clears the lock state and sends (231, 193). Reject, or any pause that is not a finish, sends
 * (231, 194).
 */
package com.raltetix.rs.activity.lock;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.RCActivity;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.overlay.FloatingViewBase;
import com.raltetix.rs.overlay.TopAppMonitor;
import com.raltetix.rs.resources.CustomResources;
import com.raltetix.rs.service.AgentService;
import com.raltetix.util.logging.Logger;

public class ScreenUnlockDialog extends RCActivity {
    private View.OnClickListener clickListener = new ScreenUnlockClickListener(this);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ApplicationLockActivity.finishActivity();
        ActivityLogger.setupFloating();
        if (!AgentService.screenUnlockRequested) {
            Logger.warn("Start Chatting Activity");
            ChatActivity.start(this);
            finish();
            return;
        }
        requestWindowFeature(1);
        setContentView(R.layout.applock);
        ((TextView) findViewById(R.id.applock_desc)).setText("\n" + getString(R.string.screenlock_unlock_request) + "\n");
        Button button = (Button) findViewById(R.id.accept);
        button.setOnClickListener(this.clickListener);
        button.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor).intValue());
        Button button2 = (Button) findViewById(R.id.reject);
        button2.setOnClickListener(this.clickListener);
        button2.setTextColor(CustomResources.INSTANCE.getColor(R.color.pop_button_textcolor).intValue());
        AgentService.screenUnlockRequested = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFinishing()) {
            findViewById(R.id.accept).requestFocus();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ActivityLogger.startRemoveTimeout();
        // Leaving without answering counts as a refusal; since accept and reject call finish, this
        // check keeps them from sending a second event.
        if (!isFinishing()) {
            rejectUnlock();
        }
    }

    final void acceptUnlock() {
        Logger.verbose("accept Unlock Screen");
        Settings2.screenLocked = false;
        ServiceBinder binder = ServiceBinder.getInstance();
        // The re-enable and the event need a binder and an active session; the local unlock steps
        // below run in every case.
        if (binder != null && ServiceBinder.sessionActive) {
            ServiceBinder.setEnabled(true);
            binder.notifier.sendEvent(231, 193);
        }
        ActivityLogger.setLocked(false);
        FloatingViewBase.setMenuTitle(getString(R.string.common_support));
        TopAppMonitor.getInstance().resume();
        finish();
    }

    final void rejectUnlock() {
        Logger.verbose("reject Unlock Screen");
        ServiceBinder binder = ServiceBinder.getInstance();
        if (binder != null && ServiceBinder.sessionActive) {
            binder.notifier.sendEvent(231, 194);
        }
        finish();
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent keyEvent) {
        // A long press of back is reported as handled, so it has no effect either.
        return KeyEvent.KEYCODE_BACK == keyCode || super.onKeyLongPress(keyCode, keyEvent);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the unlock request is shown.
    }
}
