/*
 * An RxJava predicate that lets through only toasts not yet marked complete. The shared INSTANCE
 * holds no state and can be reused.
 */
package com.raltetix.rs.fragment;

import com.raltetix.rs.reverse.ToastModel;

import org.jetbrains.annotations.NotNull;

final class ToastFilter
  implements io.reactivex.functions.Predicate<ToastModel>
{
  public static final ToastFilter INSTANCE = new ToastFilter();
  
  @Override
  public final boolean test(ToastModel paramToastModel)
  {
    return !paramToastModel.isComplete();
  }
  
  private static boolean isUnhandled(@NotNull ToastModel paramToastModel)
  {
    return paramToastModel.isComplete() ^ true;
  }
}
