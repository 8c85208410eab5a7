package com.raltetix.rs.viewmodel.fragment;

import io.reactivex.functions.Predicate;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3,
        d1 = {"\0\u0010\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\t\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005"},
        d2 = {"<anonymous>", "", "it", "", "test", "(Ljava/lang/Long;)Z"}
)
final class EnabledPredicate implements Predicate {
  final PushConnectionConsumer owner;

  @Override
  public final boolean test(Object o) {
    Intrinsics.checkParameterIsNotNull((Long) o, "it");
    return Intrinsics.areEqual((Boolean) owner.parent.viewModel.getEnabledEvent().get(), Boolean.TRUE);
  }

  private boolean test(@NotNull Long it) {
    Intrinsics.checkParameterIsNotNull(it, "it");
    return Intrinsics.areEqual((Boolean) owner.parent.viewModel.getEnabledEvent().get(), Boolean.TRUE);
  }

  EnabledPredicate(PushConnectionConsumer owner) {
    this.owner = owner;
  }
}
