/*
 * Keeps one process-wide monitor that watches which package is in the foreground and shows a guard
 * over packages matched by its locked or exempt lists. Synchronized public calls lazily create a
 * dispatch queue and post small tasks to it. Those tasks, the repeating poll and updateTopPackage
 * read and write the package-private fields. Release hands the queue to a teardown task.
 */
package com.raltetix.rs.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.raltetix.config.Settings2;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.util.DeviceUtil;
import com.raltetix.util.DispatchQueue;
import com.raltetix.util.logging.Logger;

public final class TopAppMonitor {

    private static final int INTERVAL_POLLING = 200;
    private static final int MODE_NONE = 0x00;
    private static final int FLAG_BLOCK = 0x01;
    private static final int FLAG_LOCK = 0x02;
    private ActivityManager activityManager;
    /**
     * Non-null only while a queue is live. Release nulls it at once, so the next lockPackages or
     * setUnprotectListener builds a new one.
     */
    DispatchQueue taskQueue;
    String homePackage;
    String[] lockedPackages;
    String lastPackage;
    /**
     * Flags of lastPackage as computed by updateTopPackage: FLAG_BLOCK comes from the locked list
     * and FLAG_LOCK from the exempt list.
     */
    int lastFlags;
    boolean running;
    ScreenGuardManager lockScreen;
    StateChangeListener unprotectListener;
    /**
     * Static and shared by every check; null means no package is exempt.
     */
    public static String[] exemptPackages;

    private TopAppMonitor() {}

    /**
     * Class initialization of the holder builds the single instance once, on the first getInstance
     * call.
     */
    private static final class SessionHolder {
        public static final TopAppMonitor session = new TopAppMonitor();
    }

    public static TopAppMonitor getInstance() {
        return SessionHolder.session;
    }

    public final synchronized void lockPackages(String[] packages) {
        Logger.verbose("Start Monitoring :: Lock Package");
        // The first caller creates the queue, which posts init and polling ahead of this task.
        if (taskQueue == null) {
            initialize();
        }
        taskQueue.post(new LockPackageTask(this, packages));
    }

    public final synchronized void setUnprotectListener(StateChangeListener listener) {
        Logger.verbose("Start Monitoring :: Unprotect Package");
        if (taskQueue == null) {
            initialize();
        }
        taskQueue.post(new UnprotectPackageTask(this, listener));
    }

    private void initialize() {
        Context context = AppContext.getInstance().getContext();
        // The activity manager and launcher package are fetched for each new queue, before
        // InitTask and the poll are queued in that order.
        activityManager = (ActivityManager)context.getSystemService("activity");
        homePackage = DeviceUtil.getLauncherPackageName();
        taskQueue = new DispatchQueue();
        taskQueue.post(new InitTask(this));
        taskQueue.post(new ForegroundPollTask(this, context));
    }

    public final synchronized void release() {
        if (taskQueue == null) {
            return;
        }
        // The queue is handed to ReleaseTask before the field is nulled, so the task can quit it
        // and see whether a newer queue has replaced it.
        DispatchQueue dispatchQueue = taskQueue;
        taskQueue.post(new ReleaseTask(this, dispatchQueue));
        taskQueue = null;
    }

    public final synchronized void suspend() {
        if (taskQueue == null) {
            return;
        }
        // Like resume, this does nothing when no queue is live.
        taskQueue.post(new PauseTask(this));
    }

    public final synchronized void resume() {
        if (taskQueue == null) {
            return;
        }
        taskQueue.post(new ResumeTask(this));
    }

    void updateTopPackage(Context context, String pkgName) {
        boolean locked;
        boolean blocked;

        // Any guard for the previous package is hidden before the new one is judged.
        if (lockScreen != null) {
            lockScreen.hidePrompt();
        }

        // Leaving a package whose flags held FLAG_LOCK reports true to the listener.
        if (isLocked(lastFlags) && unprotectListener != null) {
            unprotectListener.onStateChanged(true);
        }

        locked = isBlockedPackage(pkgName);

        blocked = isExempt(pkgName);

        // Example: a package matching only the locked list gives 0x01, and one matching the exempt
        // list as well gives 0x03. A package matching neither gives 0, and no guard shows.
        int flags = (locked ? FLAG_BLOCK : MODE_NONE) | (blocked ? FLAG_LOCK : MODE_NONE);

        if (flags != MODE_NONE) {
            // The guard is created lazily and kept until ReleaseTask releases it.
            if (lockScreen == null) {
                lockScreen = new ScreenGuardManager(context);
            }
            lockScreen.showPrompt(pkgName, flags);
        }

        // Stored last, so the next poll compares against this package.
        lastPackage = pkgName;
        lastFlags = flags;
    }

    /** After a pause: the guard and the protection listener follow the package still on top. */
    void protectAgainstClones() {
        if (lastPackage == null || lastFlags == MODE_NONE || lockScreen == null) {
            return;
        }
        lockScreen.showPrompt(lastPackage, lastFlags);
    }

    /** The app's own screens are never guarded: a guard left over them is taken down. */
    void excludeOwner() {
        if ("com.raltetix.rs.activity.raltetix.cn".equals(lastPackage) && lockScreen != null) {
            lockScreen.hidePrompt();
        }
    }

    final String getTopPackageName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // The first entry of the binder's session list is taken as the foreground process.
                // Any exception, such as an empty list or another element type, falls back to the
                // activity manager's first running process.
                ServiceBinder.getInstance();
                return ((ActivityManager.RunningAppProcessInfo) ServiceBinder.getSessions().get(0)).pkgList[0];
            } catch (Exception e) {
                return activityManager.getRunningAppProcesses().get(0).pkgList[0];
            }
        } else {
            // Before Lollipop, the package comes from the top activity of the top task.
            return activityManager.getRunningTasks(1).get(0).topActivity.getPackageName();
        }
    }

    final synchronized void onPackageChanged(String pkgName) {
        // Notifications that arrive after release are dropped.
        if (taskQueue == null) {
            return;
        }
        taskQueue.post(new ProgressNotifyTask(this, pkgName));
    }

    final synchronized void onPackageLaunched(String pkgName) {
        if (taskQueue == null) {
            return;
        }
        taskQueue.post(new CompleteNotifyTask(this, pkgName));
    }

    private int getPackageFlags(String pkgName) {
        boolean locked;
        boolean inExemptList = isExempt(pkgName);

        locked = isBlockedPackage(pkgName);

        return (locked ? FLAG_BLOCK : MODE_NONE) | (inExemptList ? FLAG_LOCK : MODE_NONE);
    }

    /**
     * Tests FLAG_LOCK (0x02), the bit set for exempt packages; isBlocked tests FLAG_BLOCK (0x01).
     */
    static boolean isLocked(int flags) {
        return (flags & FLAG_LOCK) != 0;
    }

    private static boolean isBlocked(int flags) {
        return (flags & FLAG_BLOCK) != 0;
    }

    /**
     * @param pkgName package name to check
     * @return true when blocked
     */
    private boolean isBlockedPackage(String pkgName) {
        // With no list set yet, nothing is blocked in either mode.
        if (lockedPackages == null) {
            return false;
        }
        if (Settings2.qualityLevel == 2) {
            // in mode 2 the list holds exceptions: every other package except home and settings is blocked
            if (pkgName.equals(homePackage) || pkgName.equals("com.raltetix.rs.activity.raltetix.cn") ||
                    pkgName.contains("setting")) {
                return false;
            }
            for (String lockedPackage : lockedPackages) {
                // Matching is by substring, so an entry "com.a" also matches "com.abc".
                if (pkgName.contains(lockedPackage)) {
                    return false;
                }
            }
            return true;
        } else {
            for (String lockedPackage : lockedPackages) {
                if (pkgName.contains(lockedPackage)) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * @param pkgName package name to check
     * @return true for the launcher of the device, "com.raltetix.rs.activity.raltetix.cn" or a settings package
     */
    private boolean isHomeOrSettings(String pkgName) {
        return pkgName.equals(homePackage) || pkgName.equals("com.raltetix.rs.activity.raltetix.cn") ||
                pkgName.contains("setting");
    }

    /**
     * Matches by substring against the static exempt list, as with the locked list.
     */
    private static boolean isExempt(String pkgName) {
        if (exemptPackages == null) {
            return false;
        }
        for (String exemptPackage : exemptPackages) {
            if (pkgName.contains(exemptPackage)) {
                return true;
            }
        }
        return false;
    }

}
