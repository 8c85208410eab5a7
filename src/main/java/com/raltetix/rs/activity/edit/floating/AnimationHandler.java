package com.raltetix.rs.activity.edit.floating;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;

final class AnimationHandler
  extends Handler
{
  @Override
  public final void handleMessage(Message message)
  {
    // The animIcon image must be an AnimationDrawable. Starting it is posted rather than done
    // inline.
    AnimationDrawable drawable = (AnimationDrawable)ActivityLogger.animIcon.getDrawable();
    post(new AnimationStarter(this, drawable));
  }
}
