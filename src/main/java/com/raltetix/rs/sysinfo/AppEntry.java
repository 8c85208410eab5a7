/*
 * Turns one installed app's ApplicationInfo into the AppListItem that AppListCache stores. toItem
 * reads the label, a 30x30 icon bitmap, the removable flag and a version string from the
 * PackageManager. Two entries are equal exactly when their package names match, and the hash uses
 * the same name, so hash-based collections treat them as one app.
 */
package com.raltetix.rs.sysinfo;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.raltetix.util.logging.Logger;

public final class AppEntry {
    private static final int ICON_WIDTH = 30;
    private static final int ICON_HEIGHT = 30;
    private final ApplicationInfo info;

    AppEntry(ApplicationInfo info) {
        this.info = info;
    }

    private ApplicationInfo getInfo() {
        return this.info;
    }

    /**
     * Bitmap icons that are already 30x30 are copied as immutable, other bitmaps are scaled, and
     * any other drawable is painted onto a new ARGB_8888 canvas; an OutOfMemoryError is logged and
     * yields null, so the item can have no icon.
     */
    private Bitmap loadIcon(PackageManager packageManager) {
        try {
            Drawable loadIcon = this.info.loadIcon(packageManager);
            if (loadIcon instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) loadIcon).getBitmap();
                // A 48x48 bitmap fails this test and is scaled down to 30x30 without filtering.
                if (bitmap.getWidth() == ICON_WIDTH && bitmap.getHeight() == ICON_HEIGHT) {
                    return bitmap.copy(bitmap.getConfig(), false);
                }
                return Bitmap.createScaledBitmap(bitmap, ICON_WIDTH, ICON_HEIGHT, false);
            }
            Bitmap createBitmap = Bitmap.createBitmap(ICON_WIDTH, ICON_HEIGHT, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // Without bounds the drawable would draw into its default empty rectangle and leave
            // the canvas blank.
            loadIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            loadIcon.draw(canvas);
            return createBitmap;
        } catch (OutOfMemoryError e) {
            Logger.error("OOM when loading : " + e.getMessage());
            return null;
        }
    }

    /** The item that AppListCache keeps for this app. */
    final AppListItem toItem(PackageManager packageManager) {
        AppListItem item = new AppListItem();
        item.info = this.info;
        item.label = getLabel(packageManager);
        item.icon = loadIcon(packageManager);
        item.removable = isRemovable();
        item.version = getVersion(packageManager);
        return item;
    }

    /**
     * Same conversion as loadIcon, but with no OutOfMemoryError handling, so that error propagates
     * to the caller.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            return bitmap.getWidth() == 30 && bitmap.getHeight() == 30 ? bitmap.copy(bitmap.getConfig(), false) : Bitmap.createScaledBitmap(bitmap, ICON_WIDTH, ICON_HEIGHT, false);
        } else {
            Bitmap createBitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return createBitmap;
        }
    }

    private String getLabel(PackageManager packageManager) {
        CharSequence loadLabel = this.info.loadLabel(packageManager);
        // A null label falls back to the raw package name, so the result is non-null whenever
        // packageName is.
        return loadLabel != null ? loadLabel.toString() : this.info.packageName;
    }

    private static String labelOf(PackageManager packageManager, ApplicationInfo applicationInfo) {
        CharSequence loadLabel = applicationInfo.loadLabel(packageManager);
        return loadLabel != null ? loadLabel.toString() : applicationInfo.packageName;
    }

    private String getPackageName() {
        return this.info.packageName;
    }

    private String getVersion(PackageManager packageManager) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(this.info.packageName, 0);
            // An empty or null versionName falls back to the numeric code, so versionCode 42
            // yields "42"; an unknown package logs and returns null.
            return TextUtils.isEmpty(packageInfo.versionName) ? String.valueOf(packageInfo.versionCode)
                    : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("Cannot find a PackageInfo :: pkgName = " + this.info.packageName + ", msg = " + e.getMessage());
            return null;
        }
    }

    private Uri getPackageUri() {
        // Produces a URI of the form package:<packageName>.
        return Uri.parse("package:" + this.info.packageName);
    }

    // Removable when not a system app, or when it is an updated system app (0x80).
    private boolean isRemovable() {
        // With flags 0x1 the app is system and not updated, so it is not removable; 0x81 and 0x0
        // both give true.
        return !isSystemApp(this.info) || (this.info.flags & 0x80) != 0;
    }

    final boolean isSystem() {
        return isSystemApp(this.info);
    }

    // Flag 1 marks a system app.
    private static boolean isSystemApp(ApplicationInfo applicationInfo) {
        return (applicationInfo.flags & 1) != 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AppEntry) {
            // Only the package name is compared, so two entries built from different
            // ApplicationInfo objects for one package count as equal.
            return this.info.packageName.equals(((AppEntry) obj).info.packageName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.info.packageName.hashCode();
    }
}
