package com.raltetix.rs.viewmodel.dialog;

import android.content.Context;
import android.support.annotation.StringRes;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\r\n\0\n\u0002\u0010\b\n\0\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\b\b\u0001\u0010\t\u001a\u00020\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/raltetix/rs/viewmodel/dialog/BaseDialogViewModel;", "", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "getContext", "()Landroid/content/Context;", "getText", "", "resId", "", "app_chinaRelease"})
public final class BaseDialogViewModel
{
  @NotNull
  private final Context context;
  
  private BaseDialogViewModel(@NotNull Context paramContext)
  {
    this.context = paramContext;
  }
  
  @NotNull
  private Context getContext()
  {
    return this.context;
  }
  
  @NotNull
  private CharSequence getText(@StringRes int resId)
  {
    CharSequence localCharSequence = this.context.getText(resId);
    return localCharSequence;
  }
}
