package com.raltetix.rs.reverse;

import java.util.concurrent.Callable;

import com.raltetix.rs.connect.config.GateInfo;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>",
        "", "call"})
final class EngineStartTask
  implements Callable
{
  final String value;
  
  @Override
  public final Object call()
  {
    GateInfo.getInstance();
    GateInfo.checkUrl(value);
    return kotlin.Unit.INSTANCE;
  }
  
  private void execute()
  {
    GateInfo.getInstance();
    GateInfo.checkUrl(value);
  }
  
  EngineStartTask(String value)
  {
    this.value = value;
  }
}
