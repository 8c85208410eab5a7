package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

import com.raltetix.rs.net.ipc.aidl.ServiceBind;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0012\u0010\u0002\u001a\u000e\u0012\u0004\u0012\u00020\u0004\u0012\u0004\u0012\u00020\u00010\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>",
        "", "<name for destructuring parameter 0>", "Lkotlin/Pair;", "Lcom/raltetix/rs/net/ipc/aidl/ServiceBind;",
        "apply", "(Lkotlin/Pair;)Ljava/lang/Boolean;"})
final class PairResultHandler
  implements io.reactivex.e.h
{
  final EngineConnector owner;
  
  @Override
  public final Object apply(Object o)
  {
    kotlin.af pair = (kotlin.af) o;
    kotlin.k.b.aj.b(pair, "<name for destructuring parameter 0>");
    ServiceBind binding = (ServiceBind) pair.c();
    Boolean isNotRejected = (Boolean) pair.d();
    kotlin.k.b.aj.a(isNotRejected, "isNotRejected");
    // A rejected binding triggers a reconnect instead of a server info update
    if (isNotRejected) {
      EngineConnector connector = this.owner;
      kotlin.k.b.aj.a(binding, "binding");
      EngineConnector.access$updateServerInfoOf(connector, binding);
    } else {
      EngineConnector.access$reconnect();
    }
    return isNotRejected;
  }
  
  @NotNull
  private Boolean handleResult(@NotNull kotlin.af pair)
  {
    kotlin.k.b.aj.b(pair, "<name for destructuring parameter 0>");
    ServiceBind binding = (ServiceBind) pair.c();
    Boolean isNotRejected = (Boolean) pair.d();
    kotlin.k.b.aj.a(isNotRejected, "isNotRejected");
    if (isNotRejected) {
      EngineConnector connector = this.owner;
      kotlin.k.b.aj.a(binding, "binding");
      EngineConnector.access$updateServerInfoOf(connector, binding);
    } else {
      EngineConnector.access$reconnect();
    }
    return isNotRejected;
  }
  
  PairResultHandler(EngineConnector owner)
  {
    this.owner = owner;
  }
}
