package com.raltetix.rs.activity;

import android.view.View;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

@Metadata(
   k = 3,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0\b\n\0\n\u0002\u0018\u0002\n\0\u0010\0\u001a\u0004\u0018\u00010\u0001H\n\u00a2\u0006\u0002\b\u0002"},
   d2 = {"<anonymous>", "Landroid/view/View;", "invoke"}
)
final class ViewProvider extends Lambda implements Function0 {
   final BaseActivity activity;

   @Nullable
   private View getActivityView() {
      return this.activity.getActivityLayout();
   }

   @Override
   public final Object invoke() {
      return this.getActivityView();
   }

   ViewProvider(BaseActivity activity) {
      super(0);
      this.activity = activity;
   }
}
