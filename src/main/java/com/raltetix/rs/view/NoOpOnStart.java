package com.raltetix.rs.view;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
public final class NoOpOnStart
  extends Lambda<Unit>
  implements Function0<Unit>
{
  public static final NoOpOnStart INSTANCE = new NoOpOnStart();
  
  public NoOpOnStart()
  {
    super(0);
  }
  
  private static void noOp() {}
  
  @Override
  public final Unit invoke()
  {
    return Unit.INSTANCE;
  }
}
