/*
 * Dispatches clicks from the floating menu by view id. The call and exit buttons open ChatActivity
 * with a "type" extra of call or exit, and the chat buttons open it with no extra. The lock
 * buttons start AgentService with a lock or unlock action chosen by Settings2.screenLocked, and
 * the voice buttons toggle voice chat through the ServiceBinder notifier. Each action has two ids
 * that behave the same. Every click, including on the main button or an unknown id, ends by hiding
 * the menu.
 */
package com.raltetix.rs.activity.edit.floating;

import android.content.Intent;
import android.view.View;

import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.util.Analytics;

import kotlin.Unit;

final class FloatingMenuListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // A click on floating_main skips every branch and only reaches hideMenu.
        if (view.getId() != R.id.floating_main) {
            if (view.getId() != R.id.sub_callbtn && view.getId() != R.id.sub_callbtn2) {
                if (view.getId() != R.id.sub_chatbtn && view.getId() != R.id.sub_chatbtn2) {
                    if (view.getId() != R.id.sub_exitbtn && view.getId() != R.id.sub_exitbtn2) {
                        if (view.getId() != R.id.sub_lockbtn && view.getId() != R.id.sub_lockbtn2) {
                            if (view.getId() == R.id.sub_voice_chat || view.getId() == R.id.sub_voice_chat2) {
                                ServiceBinder.getInstance().notifier.toggleVoiceChat();
                            }
                        } else if (Settings2.screenLocked) {
                            Analytics.logEvent("Floating_Menu", "ScreenUnlock");
                            ActivityLogger.savedContext.startService(AgentService.createIntent(ActivityLogger.savedContext, "com.raltetix.rs.activity.raltetix.cn.action.screen.unlock"));
                        } else {
                            Analytics.logEvent("Floating_Menu", "ScreenLock");
                            ActivityLogger.savedContext.startService(AgentService.createIntent(ActivityLogger.savedContext, "com.raltetix.rs.activity.raltetix.cn.action.screen.lock"));
                        }
                    } else {
                        ChatActivity.start(ActivityLogger.savedContext, FloatingMenuListener::putExitType);
                    }
                } else {
                    ChatActivity.start(ActivityLogger.savedContext);
                }
            } else {
                ChatActivity.start(ActivityLogger.savedContext, FloatingMenuListener::putCallType);
            }
        }
        ActivityLogger.hideMenu();
    }

    /**
     * Passed to ChatActivity.start to fill in the launch intent; it returns Unit so it fits a
     * Kotlin function type.
     */
    private static Unit putCallType(Intent intent) {
        intent.putExtra("type", "call");
        return Unit.INSTANCE;
    }

    private static Unit putExitType(Intent intent) {
        intent.putExtra("type", "exit");
        return Unit.INSTANCE;
    }
}
