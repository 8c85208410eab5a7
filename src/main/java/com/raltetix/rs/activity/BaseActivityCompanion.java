package com.raltetix.rs.activity;

import kotlin.Metadata;

@Metadata(
   k = 1,
   mv = {1, 1, 13},
   bv = {1, 0, 3},
   d1 = {"\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001:\u0001\u0007B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\b"},
   d2 = {"Lcom/raltetix/rs/activity/BaseActivity$Companion;", "", "()V", "FRAGMENT_ANIMATION_TYPE_NEXT", "", "FRAGMENT_ANIMATION_TYPE_NONE", "FRAGMENT_ANIMATION_TYPE_PREVIOUS", "FragmentAnimationType", "app_chinaRelease"}
)
public final class BaseActivityCompanion {
   private BaseActivityCompanion() {
   }

   public BaseActivityCompanion(byte ignored) {
      this();
   }
}
