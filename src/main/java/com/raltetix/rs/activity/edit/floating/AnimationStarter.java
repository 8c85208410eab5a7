package com.raltetix.rs.activity.edit.floating;

import android.graphics.drawable.AnimationDrawable;

/**
 * Starts the icon animation from a posted message on the handler's thread.
 */
final class AnimationStarter
  implements Runnable
{
  final AnimationDrawable drawable;
  final AnimationHandler owner;
  AnimationStarter(AnimationHandler owner, AnimationDrawable drawable) {
	  this.owner = owner;
	  this.drawable = drawable;
  }

  @Override
  public final void run()
  {
    drawable.start();
  }
}
