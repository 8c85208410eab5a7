package com.raltetix.rs.reverse;

import org.jetbrains.annotations.NotNull;

import com.raltetix.rs.bind.ServiceBinder;

@kotlin.Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\u0012\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\u0010\0\u001a\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u0006\u0010\u0004\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006", d2 = {"<anonymous>",
        "Lkotlin/Pair;", "Lcom/raltetix/rs/net/ipc/aidl/ServiceBinder;", "", "it", "apply",
        "(Ljava/lang/Boolean;)Lkotlin/Pair;"})
final class BindingPairMapper
  implements io.reactivex.functions.Function
{
  final ServiceBinder binding;
  
  @Override
  public final Object apply(Object o)
  {
    Boolean value = (Boolean) o;
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "it");
    return new kotlin.Pair(binding, value);
  }
  
  @NotNull
  private kotlin.Pair pairWith(@NotNull Boolean value)
  {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, "it");
    return new kotlin.Pair(binding, value);
  }
  
  BindingPairMapper(ServiceBinder binding)
  {
    this.binding = binding;
  }
}
