package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

import com.raltetix.util.logging.Logger;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\0\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0004", d2 = {"<anonymous>",
        "", "it", "", "apply"})
final class RejectTermsErrorHandler
  implements io.reactivex.functions.Function
{
  public static final RejectTermsErrorHandler INSTANCE = new RejectTermsErrorHandler();
  
  @Override
  public final Object apply(Object o)
  {
    Throwable error = (Throwable) o;
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "it");
    Logger.error("Failed to query reject terms :: " + error);
    Logger.warn(error);
    return kotlin.Unit.INSTANCE;
  }
  
  private static void logRejectError(@NotNull Throwable error)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(error, "it");
    Logger.error("Failed to query reject terms :: " + error);
    Logger.warn(error);
  }
}
