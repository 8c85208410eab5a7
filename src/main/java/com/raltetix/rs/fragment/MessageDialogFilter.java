/*
 * An RxJava predicate that lets through only message dialogs not yet marked complete, and drops
 * any that are. The single shared INSTANCE holds no state.
 */
package com.raltetix.rs.fragment;

import com.raltetix.rs.reverse.MessageDialog;

import org.jetbrains.annotations.NotNull;

final class MessageDialogFilter
  implements io.reactivex.functions.Predicate<MessageDialog>
{
  public static final MessageDialogFilter INSTANCE = new MessageDialogFilter();
  
  @Override
  public final boolean test(MessageDialog paramMessageDialogModel)
  {
    return !paramMessageDialogModel.isComplete();
  }
  
  private static boolean isUnhandled(@NotNull MessageDialog paramMessageDialogModel)
  {
    return paramMessageDialogModel.isComplete() ^ true;
  }
}
