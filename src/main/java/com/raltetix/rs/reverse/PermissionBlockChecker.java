package com.raltetix.rs.reverse;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.util.logging.Logger;
import com.raltetix.util.permission.DangerousPermission;
import com.raltetix.util.permission.DangerousPermissionUtil;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\b\u001a\u00020\u0007H\u0002J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\fJ\u0014\u0010\t\u001a\u00020\n2\f\u0010\r\u001a\b\u0012\u0004\u0012\u00020\f0\u000eJ\u0014\u0010\u000f\u001a\u00020\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006R\u0016\u0010\u0005\u001a\n\u0012\u0004\u0012\u00020\u0007\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2 = {"Lcom/raltetix/rs/model/PermissionBlockChecker;", "Lcom/raltetix/rs/model/PermissionDenyChecker;", "context", "Landroid/content/Context;", "(Landroid/content/Context;)V", "activity", "Ljava/lang/ref/WeakReference;", "Landroid/app/Activity;", "getActivity", "isRequestBlocked", "", "permission", "Lcom/raltetix/util/permission/DangerousPermission;", "permissions", "", "setActivity", "", "reference", "app_chinaRelease"})
public final class PermissionBlockChecker
        extends PermissionDenyChecker
{
    private WeakReference activityRef;

    public final void setActivity(@org.jetbrains.annotations.NotNull WeakReference ref) {
        activityRef = ref;
    }

    private final Activity getActivity()
    {
        if (activityRef != null)
        {
            Activity activity = (Activity)activityRef.get();
            if (activity != null)
            {
                return activity;
            }
        }

        throw new RuntimeException("Failed to find a activity");
    }

    // Reports the request as blocked when the check itself fails.
    public final boolean isRequestBlocked(@org.jetbrains.annotations.NotNull DangerousPermission p)
    {
        boolean blocked = false;
        try
        {
            blocked = true;
            if (Build.VERSION.SDK_INT >= 23 && DangerousPermissionUtil.isBlocked(this.getActivity(), p)) {
                return blocked;
            } else {
                blocked = false;
                return blocked;
            }
        }
        catch (Throwable e)
        {
            StringBuilder message = new StringBuilder();
            Logger.error(message.append("Failed to check blocked permission request:: ").append(e).toString());
            return blocked;
        }
    }

    // True as soon as one permission is blocked, and also when the check itself fails.
    public final boolean isRequestBlocked(@org.jetbrains.annotations.NotNull List permissions)
    {
        boolean anyBlocked = false;
        boolean blockedFound = false;

        boolean result = true;
        try
        {
            result = true;
            if (Build.VERSION.SDK_INT >= 23)
            {
                Activity activity = this.getActivity();
                Iterator iterator = permissions.iterator();

                while (true)
                {
                    if (!iterator.hasNext())
                    {
                        break;
                    }

                    DangerousPermission perm = (DangerousPermission) iterator.next();
                    boolean isBlocked = DangerousPermissionUtil.isBlocked(activity, perm);

                    if (isBlocked)
                    {
                        RemoteCallLog.warn("DangerousPermissionUtil", "Permission request has been blocked : ".concat(String.valueOf(perm)));
                        blockedFound = true;
                    } else {
                        blockedFound = false;
                    }

                    if (blockedFound) {
                        anyBlocked = true;
                        break;
                    }
                }
            }
        }
        catch (Throwable e)
        {
            Logger.error("Failed to check blocked permission request(s):: ".concat(String.valueOf(e)));
            return result;
        }

        result = anyBlocked;
        return result;
    }

    public PermissionBlockChecker(@org.jetbrains.annotations.NotNull Context context) {
        super(context);
        if (context instanceof Activity) {
            activityRef = new WeakReference(context);
        }
    }
}
