package com.raltetix.rs.activity.edit.floating;

import android.os.Handler;
import android.os.Message;

final class AlphaHandler
  extends Handler
{
  @Override
  public final void handleMessage(Message message)
  {
    int i = message.what;
    // Message 100 means opaque and 70 means 70 percent. Any other value is ignored.
    if (i != 70)
    {
      if (i != 100) {
        return;
      }
      if (11 <= android.os.Build.VERSION.SDK_INT) {
        ActivityLogger.mainIcon.setAlpha(1.0F);
      } else {
        ActivityLogger.mainIcon.setAlpha(255);
      }
    }
    else if (11 <= android.os.Build.VERSION.SDK_INT) {
      ActivityLogger.mainIcon.setAlpha(0.7F);
    } else {
      ActivityLogger.mainIcon.setAlpha(178);
    }
  }
}
