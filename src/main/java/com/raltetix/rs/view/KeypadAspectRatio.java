package com.raltetix.rs.view;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0007\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
final class KeypadAspectRatio
  extends Lambda<Float>
  implements Function0<Float>
{
  final KeypadLayout layout;
  
  KeypadAspectRatio(KeypadLayout paramKeypadLayout)
  {
    super(0);
    this.layout = paramKeypadLayout;
  }
  
  @Override
  public final Float invoke()
  {
    return ratio();
  }
  
  private final float ratio()
  {
    return (float) KeypadLayout.getMaxKeySize(this.layout) / KeypadLayout.getMaxSpaceSize(this.layout);
  }
}
