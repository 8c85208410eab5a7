package com.raltetix.rs.reverse;

import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

import com.raltetix.rs.bind.ServiceBinder;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
        "Lcom/raltetix/rs/net/ipc/aidl/ServiceBinder;", "call"})
final class ServiceBindingSupplier
  implements Callable
{
  final EngineConnector owner;
  
  @NotNull
  private ServiceBinder binding()
  {
    return EngineConnector.getEngineBinding(owner);
  }
  
  @Override
  public final Object call()
  {
    return EngineConnector.getEngineBinding(owner);
  }
  
  ServiceBindingSupplier(EngineConnector owner)
  {
    this.owner = owner;
  }
}
