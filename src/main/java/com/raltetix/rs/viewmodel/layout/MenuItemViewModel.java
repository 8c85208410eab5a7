package com.raltetix.rs.viewmodel.layout;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * One item of the drop-down menu (MenuLayoutContainer): view id, icon, text and the action run on
 * a tap. The container marks the last item, which gets no divider below it.
 */
public final class MenuItemViewModel {
    private final int id;
    private final int iconResId;
    private final int textResId;
    @NotNull
    private final Function0<Unit> onClick;
    private boolean last;

    public MenuItemViewModel(@IdRes int id, @DrawableRes int iconResId, @StringRes int textResId, @NotNull Function0<Unit> onClick) {
        this.id = id;
        this.iconResId = iconResId;
        this.textResId = textResId;
        this.onClick = onClick;
    }

    public final int getId() {
        return id;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final int getTextResId() {
        return textResId;
    }

    /** A pressed-state background from the platform. */
    public final int getBackgroundResId() {
        return android.R.drawable.list_selector_background;
    }

    @NotNull
    public final Function0<Unit> getOnClick() {
        return onClick;
    }

    public final boolean isLast() {
        return last;
    }

    public final void setLast(boolean last) {
        this.last = last;
    }
}
