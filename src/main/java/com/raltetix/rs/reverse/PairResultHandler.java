package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

import com.raltetix.rs.bind.ServiceBinder;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0012\u0010\u0002\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00010\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>",
        "", "<name for destructuring parameter 0>", "Lkotlin/Pair;", "Lcom/raltetix/rs/net/ipc/aidl/ServiceBinder;",
        "apply", "(Lkotlin/Pair;)Ljava/lang/Boolean;"})
final class PairResultHandler
  implements io.reactivex.functions.Function
{
  final EngineConnector owner;
  
  @Override
  public final Object apply(Object o)
  {
    kotlin.Pair pair = (kotlin.Pair) o;
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
    ServiceBinder binding = (ServiceBinder) pair.getFirst();
    Boolean isNotRejected = (Boolean) pair.getSecond();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isNotRejected, "isNotRejected");
    // A rejected binding triggers a reconnect instead of a server info update
    if (isNotRejected) {
      EngineConnector connector = this.owner;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      EngineConnector.updateServerInfoOf(connector, binding);
    } else {
      this.owner.reconnect().blockingFirst();
    }
    return isNotRejected;
  }
  
  @NotNull
  private Boolean handleResult(@NotNull kotlin.Pair pair)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pair, "<name for destructuring parameter 0>");
    ServiceBinder binding = (ServiceBinder) pair.getFirst();
    Boolean isNotRejected = (Boolean) pair.getSecond();
    kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(isNotRejected, "isNotRejected");
    if (isNotRejected) {
      EngineConnector connector = this.owner;
      kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
      EngineConnector.updateServerInfoOf(connector, binding);
    } else {
      this.owner.reconnect().blockingFirst();
    }
    return isNotRejected;
  }
  
  PairResultHandler(EngineConnector owner)
  {
    this.owner = owner;
  }
}
