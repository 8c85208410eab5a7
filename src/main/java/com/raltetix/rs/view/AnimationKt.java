package com.raltetix.rs.view;

import android.view.animation.Animation;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 2, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a=\u0010\0\u001a\u00020\u0001*\u00020\u00012\u000e\b\u0006\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u000e\b\u0006\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u000e\b\u0006\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00040\u0003H\u0086\b\u00a8\u0006\u0007", d2 = {"setAnimationListener", "Landroid/view/animation/Animation;", "onStart", "Lkotlin/Function0;", "", "onEnd", "onRepeat", "app_chinaRelease"})
public final class AnimationKt
{
  // Each set bit in defaults swaps the matching callback for a no-op.
  @NotNull
  private static Animation setAnimationListener(@NotNull Animation paramAnimation, @NotNull Function0 onStart, @NotNull Function0 onEnd, @NotNull Function0 onRepeat, int defaults)
  {
    if ((defaults & 0x1) != 0) {
      onStart = NoOpOnStart.INSTANCE;
    }
    if ((defaults & 0x2) != 0) {
      onEnd = NoOpOnEnd.INSTANCE;
    }
    if ((defaults & 0x4) != 0) {
      onRepeat = NoOpOnRepeat.INSTANCE;
    }
    paramAnimation.setAnimationListener((Animation.AnimationListener)new AnimationListenerAdapter(onStart, onEnd, onRepeat));
    return paramAnimation;
  }
  
  @NotNull
  private static Animation setAnimationListener(@NotNull Animation paramAnimation, @NotNull Function0 onStart, @NotNull Function0 onEnd, @NotNull Function0 onRepeat)
  {
    paramAnimation.setAnimationListener((Animation.AnimationListener)new AnimationListenerAdapter(onStart, onEnd, onRepeat));
    return paramAnimation;
  }
}
