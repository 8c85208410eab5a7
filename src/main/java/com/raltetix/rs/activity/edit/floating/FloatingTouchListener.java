package com.raltetix.rs.activity.edit.floating;

import android.view.MotionEvent;
import android.view.View;

final class FloatingTouchListener
  implements View.OnTouchListener
{
  FloatingTouchListener() {}
  
  @Override
  public final boolean onTouch(View view, MotionEvent motionEvent)
  {
    // Action codes: 0 down, 2 move, 1 up, 3 cancel and 6 pointer up.
    switch (motionEvent.getAction())
    {
    default: 
      break;
    // Dragging moves the window by the finger's offset from the down point, starting from the
    // position recorded at touch-down.
    case 2: 
      int deltaX = (int)(motionEvent.getRawX() - ActivityLogger.downRawX);
      
      int deltaY = (int)(motionEvent.getRawY() - ActivityLogger.downRawY);
      
      ActivityLogger.layoutParams.x = (ActivityLogger.startX + deltaX);
      ActivityLogger.layoutParams.y = (ActivityLogger.startY + deltaY);
      ActivityLogger.windowManager.updateViewLayout(ActivityLogger.floatingView, ActivityLogger.layoutParams);
      
      break;
    // Release or cancel restores full opacity and snaps to an edge.
    case 1: 
    case 3: 
    case 6: 
      ActivityLogger.alphaHandler.sendEmptyMessage(100);
      float upX = motionEvent.getRawX();
      float downX = ActivityLogger.downRawX;
      float upY = motionEvent.getRawY();
      float downY = ActivityLogger.downRawY;
      
      ActivityLogger.snapToEdge();
      break;
    // Records the time, the limits and the start point that the move branch and the tap test rely
    // on.
    case 0: 
      ActivityLogger.alphaHandler.sendEmptyMessage(100);
      ActivityLogger.touchDownTime = System.currentTimeMillis();
      
      ActivityLogger.updateLimits();
      
      ActivityLogger.downRawX = motionEvent.getRawX();
      ActivityLogger.downRawY = motionEvent.getRawY();
      ActivityLogger.startX = ActivityLogger.layoutParams.x;
      ActivityLogger.startY = ActivityLogger.layoutParams.y;
      break;
    }
    // A short touch that barely moved is left unconsumed so that it counts as a click
    if (System.currentTimeMillis() - ActivityLogger.touchDownTime < 200L)
    {
      int distance = ActivityLogger.distance(ActivityLogger.startX, ActivityLogger.startY, ActivityLogger.layoutParams.x, ActivityLogger.layoutParams.y);
      if (distance < 5) {
        return false;
      }
    }
    // Moves and long presses are consumed here, and the pressed highlight is cleared.
    ActivityLogger.mainIcon.setPressed(false);
    return true;
  }
}
