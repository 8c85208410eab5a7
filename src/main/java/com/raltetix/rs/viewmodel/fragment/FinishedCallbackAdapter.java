package com.raltetix.rs.viewmodel.fragment;

import com.raltetix.rs.util.TaskSynchronizer;

@kotlin.Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = "\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001\u00a2\u0006\u0002\b\u0002",
   d2 = {"<anonymous>", "", "invoke"}
)
final class FinishedCallbackAdapter extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function0 {
   FinishedCallbackAdapter(TaskSynchronizer synchronizer) {
      super(0, synchronizer);
   }

   private void finish() {
      ((TaskSynchronizer)this.receiver).onFinished();
   }

   @Override
   public final kotlin.reflect.KDeclarationContainer getOwner() {
      return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TaskSynchronizer.class);
   }

   @Override
   public final String getName() {
      return "onFinished";
   }

   @Override
   public final String getSignature() {
      return "onFinished()V";
   }

   @Override
   public final Object invoke() {
      ((TaskSynchronizer)this.receiver).onFinished();
      return kotlin.Unit.INSTANCE;
   }
}
