package com.raltetix.rs.reverse;

import android.content.Context;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.connect.config.GateInfo;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "it", "Lcom/raltetix/rs/net/ipc/aidl/ServiceBind;", "kotlin.jvm.PlatformType", "accept"})
final class ContextConnectConsumer
  implements io.reactivex.functions.Consumer
{
  final EngineConnector owner;
  
  private void connect() throws RCException
  {
    GateInfo.getInstance().reconnect((Context) EngineConnector.getApplication(owner));
  }
  
  @Override
  public final void accept(Object o) throws RCException
  {
    GateInfo.getInstance().reconnect((Context) EngineConnector.getApplication(owner));
  }
  
  ContextConnectConsumer(EngineConnector owner)
  {
    this.owner = owner;
  }
}
