package com.raltetix.rs.fragment;

import android.view.View;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.view.MenuLayoutContainer;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(k = 3, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\n\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\n \u0002*\u0004\u0018\u00010\u00010\u0001H\n\u00a2\u0006\u0002\b\u0003", d2 = {"<anonymous>",
        "Landroid/view/View;", "kotlin.jvm.PlatformType", "invoke"})
final class ScreenUnlockMenuItemLambda extends Lambda implements Function0 {
    final MenuLayoutContainer container;

    @Override
    public final Object invoke() {
        return this.container.findViewById(R.id.menuItemScreenUnlock);
    }

    private View findScreenUnlockItem() {
        return container.findViewById(R.id.menuItemScreenUnlock);
    }

    ScreenUnlockMenuItemLambda(MenuLayoutContainer menuLayoutContainer) {
        super(0);
        this.container = menuLayoutContainer;
    }
}
