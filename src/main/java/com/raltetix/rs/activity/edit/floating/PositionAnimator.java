package com.raltetix.rs.activity.edit.floating;

final class PositionAnimator
  extends Thread
{
  /**
   * end is the target x and start is the origin x, matching animateTo's argument order.
   */
  final int end;
  final int start;
  
  PositionAnimator(int end, int start)
  {
    this.end = end;
    this.start = start;
  }
  
  /**
   * Runs off the UI thread and hands each x to moveHandler, stepping 2 px per millisecond. From
   * 300 to 0 it sends 300, 298, down to 2.
   */
  @Override
  public final void run()
  {
    int i = end;
    int j = start;
    // Towards a smaller target the loop counts up through negative offsets, sent as absolute positions
    if (i - j > 0) {
      j = start;
    } else {
      j = i - j;
    }
    for (;;)
    {
      i = end;
      if (j >= i) {
        break;
      }
      if (j < 0) {
        ActivityLogger.moveHandler.sendEmptyMessage(Math.abs(j));
      } else {
        ActivityLogger.moveHandler.sendEmptyMessage(j);
      }
      try
      {
        sleep(1L);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      j += 2;
    }
    // Once the motion ends, the icon dims to 70 and the arrows and final layout are refreshed.
    ActivityLogger.alphaHandler.sendEmptyMessage(70);
    
    ActivityLogger.positionHandler.sendEmptyMessage(0);
  }
}
