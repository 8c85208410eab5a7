/*
 * Reads strings, colors and error texts for the reverse-connect code. Instance methods go through
 * the Resources given to the constructor, or the application's Resources when none is given.
 * Static helpers read the CustomResources overrides or turn a Throwable into display text.
 * getErrorMessage builds an RCException for a code and reuses describeError, so error codes and
 * caught exceptions produce their text the same way.
 */
package com.raltetix.rs.reverse;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.resources.CustomResources;

public final class ResourceProvider {
    private final Resources resources;

    // Defaults to the application's resources.
    private ResourceProvider() {
        this(AppContext.getInstance().getResources());
    }

    public ResourceProvider(Resources res) {
        this.resources = res;
    }

    public final CharSequence getText(@StringRes int textId) {
        CharSequence text = this.resources.getText(textId);
        return text;
    }

    public final String getString(@StringRes int textId) {
        String string = this.resources.getString(textId);
        return string;
    }

    private Drawable getDrawable(@DrawableRes int resId) {
        return this.resources.getDrawable(resId);
    }

    public final int getMenuBottomLineColor() {
        return this.resources.getColor(R.color.menu_bottom_line);
    }

    private int getDimensionPixelSize(@DimenRes int resId) {
        return this.resources.getDimensionPixelSize(resId);
    }

    private static String getCustomString() {
        String appName = CustomResources.INSTANCE.getAppName();
        String result = appName;
        // A missing custom app name becomes an empty string, so callers never get null.
        if (appName == null) {
            result = "";
        }

        return result;
    }

    public static int getCustomColor(@ColorRes int resId) {
        Integer color = CustomResources.INSTANCE.getColor(resId);
        // Null means no custom color is set. The method then returns 0, which as an ARGB int is
        // fully transparent black.
        return color != null ? color : 0;
    }

    public final String getErrorMessage(int type) {
        return describeError((Throwable) (new RCException(this, type)));
    }

    public static String describeError(Throwable t) {
        String message;
        if (t instanceof RCException) {
            message = ((RCException) t).getErrorText();
        } else {
            // Only an RCException carries error text; any other Throwable, and null, gives this
            // fixed message.
            message = "Unknown Error";
        }

        return message;
    }
}
