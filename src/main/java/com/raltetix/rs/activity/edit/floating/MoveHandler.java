package com.raltetix.rs.activity.edit.floating;

import android.os.Handler;
import android.os.Message;

final class MoveHandler
  extends Handler
{
  @Override
  public final void handleMessage(Message message)
  {
    // The x position arrives in message.what, so it must be non-negative, which is why
    // PositionAnimator sends absolute values.
    ActivityLogger.layoutParams.x = message.what;
    ActivityLogger.floatingView.setDrawingCacheEnabled(false);
    ActivityLogger.windowManager.updateViewLayout(ActivityLogger.floatingView, ActivityLogger.layoutParams);
    ActivityLogger.floatingView.setDrawingCacheEnabled(true);
  }
}
