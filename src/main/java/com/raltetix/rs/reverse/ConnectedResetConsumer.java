package com.raltetix.rs.reverse;

import com.raltetix.rs.connect.config.GateInfo;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>",
        "", "isConnected", "", "kotlin.jvm.PlatformType", "accept", "(Ljava/lang/Boolean;)V"})
final class ConnectedResetConsumer
  implements io.reactivex.functions.Consumer
{
  public static final ConnectedResetConsumer INSTANCE = new ConnectedResetConsumer();
  
  @Override
  public final void accept(Object o)
  {
    Boolean isConnected = (Boolean) o;
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isConnected, "isConnected");
    if (isConnected) {
      GateInfo.getInstance().rejectUrl = null;
    }
  }
  
  private static void clearEngineSession(Boolean isConnected)
  {
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isConnected, "isConnected");
    if (isConnected) {
      GateInfo.getInstance().rejectUrl = null;
    }
  }
}
