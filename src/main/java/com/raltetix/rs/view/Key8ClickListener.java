package com.raltetix.rs.view;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.functions.Function1;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005\u00a8\u0006\u0006", d2 = {"<anonymous>", "", "it", "Landroid/view/View;", "kotlin.jvm.PlatformType", "onClick", "com/raltetix/rs/view/KeypadLayout$bind$1"})
public final class Key8ClickListener
  implements View.OnClickListener
{
  final KeypadLayout layout;
  
  public Key8ClickListener(KeypadLayout paramKeypadLayout)
  {
    this.layout = paramKeypadLayout;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Function1 listener = KeypadLayout.getNumberClickListener(this.layout);
    if (listener != null) {
      listener.invoke(Integer.valueOf(8));
    }
  }
}
