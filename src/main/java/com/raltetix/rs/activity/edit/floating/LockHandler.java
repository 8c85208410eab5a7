package com.raltetix.rs.activity.edit.floating;

import android.os.Handler;
import android.os.Message;

import com.raltetix.rs.activity.raltetix.cn.R;

final class LockHandler
  extends Handler
{
  @Override
  public final void handleMessage(Message message)
  {
    // Builds the view first if needed, because a lock change can arrive before anything is shown.
    if (ActivityLogger.mainIcon == null) {
      ActivityLogger.createView();
    }
    if (message.what == 1)
    {
      ActivityLogger.mainIcon.setBackgroundResource(R.drawable.icon_background_main_lock_selector);
      ActivityLogger.lockButton.setBackgroundResource(R.drawable.icon_background_unlock_selector);
      ActivityLogger.lockButton2.setBackgroundResource(R.drawable.icon_background_unlock_selector);
    }
    else
    {
      ActivityLogger.mainIcon.setBackgroundResource(R.drawable.icon_background_main_selector);
      ActivityLogger.lockButton.setBackgroundResource(R.drawable.icon_background_lock_selector);
      ActivityLogger.lockButton2.setBackgroundResource(R.drawable.icon_background_lock_selector);
    }
  }
}
