package com.raltetix.rs.fragment;

import com.raltetix.rs.model.MessageDialogModel;

import org.jetbrains.annotations.NotNull;

final class MessageDialogFilter
  implements io.reactivex.functions.Predicate<MessageDialogModel>
{
  public static final MessageDialogFilter INSTANCE = new MessageDialogFilter();
  
  @Override
  public final boolean test(MessageDialogModel paramMessageDialogModel)
  {
    // Only dialog models whose event is not yet handled pass, so the same dialog is not shown
    // twice.
    return !paramMessageDialogModel.getEvent().isHandled();
  }
  
  private static boolean isUnhandled(@NotNull MessageDialogModel paramMessageDialogModel)
  {
    return paramMessageDialogModel.getEvent().isHandled() ^ true;
  }
}
