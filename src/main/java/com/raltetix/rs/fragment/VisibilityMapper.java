/*
 * Maps a Boolean to an Android View visibility constant: true gives 0 (VISIBLE) and false gives 8
 * (GONE).
 */
package com.raltetix.rs.fragment;

import org.jetbrains.annotations.NotNull;

final class VisibilityMapper
  implements io.reactivex.functions.Function<Boolean, Integer>
{
  public static final VisibilityMapper INSTANCE = new VisibilityMapper();
  
  @Override
  public final Integer apply(Boolean paramBoolean)
  {
    // A null Boolean throws here when it is unboxed.
    return paramBoolean.booleanValue() ? 0 : 8;
  }
  
  private static int toVisibility(@NotNull Boolean paramBoolean)
  {
    if (paramBoolean.booleanValue()) {
      return 0;
    }
    return 8;
  }
}
