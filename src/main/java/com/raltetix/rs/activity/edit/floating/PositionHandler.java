package com.raltetix.rs.activity.edit.floating;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class PositionHandler
  extends Handler
{
  @Override
  public final void handleMessage(Message message)
  {
    // Shows the arrow pointing away from the edge unless that side's menu is open, then applies
    // the current layoutParams.
    if (ActivityLogger.atLeft)
    {
      if (!ActivityLogger.leftLayout.isShown())
      {
        ActivityLogger.rightArrow.setVisibility(View.VISIBLE);
        ActivityLogger.leftArrow.setVisibility(View.GONE);
      }
    }
    else if (!ActivityLogger.rightLayout.isShown())
    {
      ActivityLogger.rightArrow.setVisibility(View.GONE);
      ActivityLogger.leftArrow.setVisibility(View.VISIBLE);
    }
    ActivityLogger.windowManager.updateViewLayout(ActivityLogger.floatingView, ActivityLogger.layoutParams);
  }
}
