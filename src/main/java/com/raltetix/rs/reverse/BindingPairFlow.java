package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

import com.raltetix.config.Settings;
import com.raltetix.rs.bind.ServiceBinder;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0016\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001aV\u0012$\u0012\"\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004 \u0005*\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00020\u0002 \u0005**\u0012$\u0012\"\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004 \u0005*\u0010\u0012\u0004\u0012\u00020\u0003\u0012\u0004\u0012\u00020\u0004\u0018\u00010\u00020\u0002\u0018\u00010\u00010\u00012\u0006\u0010\u0006\u001a\u00020\u0003H\n\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>",
        "Lio/reactivex/Observable;", "Lkotlin/Pair;", "Lcom/raltetix/rs/net/ipc/aidl/ServiceBinder;", "",
        "kotlin.jvm.PlatformType", "binding", "apply"})
final class BindingPairFlow
  implements io.reactivex.functions.Function
{
  final io.reactivex.Observable source;
  
  @Override
  public final Object apply(Object o)
  {
    ServiceBinder binding = (ServiceBinder) o;
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, "binding");
    if (Settings.REJECT_CHECK) {
      return source.observeOn(io.reactivex.schedulers.Schedulers.io()).map((io.reactivex.functions.Function) new BindingPairMapper(binding));
    }
    // Without the check the binding is passed on as not rejected
    return io.reactivex.Observable.just(new kotlin.Pair(binding, Boolean.TRUE));
  }
  
  private io.reactivex.Observable mapBinding(@NotNull ServiceBinder binding)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(binding, "binding");
    if (Settings.REJECT_CHECK) {
      return source.observeOn(io.reactivex.schedulers.Schedulers.io()).map((io.reactivex.functions.Function) new BindingPairMapper(binding));
    }
    return io.reactivex.Observable.just(new kotlin.Pair(binding, Boolean.TRUE));
  }
  
  BindingPairFlow(io.reactivex.Observable source)
  {
    this.source = source;
  }
}
