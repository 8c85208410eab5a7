/*
 * Handles every message alike without reading its content. It logs, sets the floating menu title
 * to the support text, clears the ActivityLogger lock, and then sets the title to the
 * screen-lock-protection text.
 */
package com.raltetix.rs.receiver;

import android.os.Handler;
import android.os.Message;

import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.overlay.FloatingViewBase;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;

final class LocaleHandler extends Handler {

  final SystemEventReceiver receiver;

  LocaleHandler(SystemEventReceiver paramSystemEventReceiver) {
    this.receiver = paramSystemEventReceiver;
  }

  @Override
  public final void handleMessage(Message paramMessage) {
    RemoteCallLog.info("SystemEventReceiver",
        "localeHandler");
    // The two title calls run in this order, so the protection text is the one left showing.
    FloatingViewBase
        .setMenuTitle(AppContext.getText(R.string.common_support));
    ActivityLogger.setLocked(false);
    FloatingViewBase.setMenuTitle(AppContext.getText(R.string.screenlock_protection));
  }
}
