package com.raltetix.rs.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.overlay2.OverlayManager;
import com.raltetix.rs.shape.Shape;
import com.raltetix.rs.util.DisplayUtil;
import com.raltetix.rs.util.MainThreadHelper;
import com.raltetix.util.logging.Logger;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps one overlay window on screen and clears its shapes when the top app or screen metric
 * changes. Work touching views is posted to the main thread.
 */
public final class TopmostMonitor {

    private final Context context;
    private final OverlayManager monitor;

    private final ActivityManager activityManager;
    private OverlayWindow overlay;

    private int originX;
    private int originY;

    private int screenMetric;
    private String topPackage;

    public TopmostMonitor(Context context) {
        this.context = context;
        monitor = new OverlayManager(context);
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @android.support.annotation.MainThread
    private OverlayWindow ensureOverlay(Context context) {
        // The overlay is created and registered once, and later calls return the same window.
        // Tracking starts only when a new overlay is made.
        if (overlay == null) {
            overlay = new OverlayWindow(context);
            monitor.addView(overlay);

            startTracking(overlay);
        }
        return overlay;
    }

    private void startMonitoring() {
        ensureOverlay(context);
    }

    public final void startAsync() {
        MainThreadHelper.post(this::startMonitoring);
    }

    public final void stopAsync() {
        MainThreadHelper.post(this::stopMonitoring);
    }

    private void stopMonitoring() {
        // Acts only while an overlay exists, so a second stop does not refresh the screen again.
        if (overlay != null) {
            monitor.removeView(overlay);
            overlay = null;
            Schedulers.io().scheduleDirect(() -> stopScreenMonitor());
        }
    }

    public final void hideAsync() {
        MainThreadHelper.post(this::hideOverlay);
    }

    private void hideOverlay() {
        if (overlay != null) {
            // Clears the shapes but keeps the window attached.
            OverlayView overlayView = (OverlayView) overlay.getView();
            overlayView.clearItems();
        }
    }

    public final void showAsync(Shape tuple) {
        MainThreadHelper.post(() -> showItem(tuple));
    }

    private void showItem(Shape shape) {
        // Creates the overlay on demand, so showing a shape can also start tracking.
        OverlayWindow overlay = ensureOverlay(context);
        OverlayView overlayView = (OverlayView) overlay.getView();
        overlayView.addItem(shape);

        ServiceBinder binder = ServiceBinder.getInstance();
        if (binder != null) {
            binder.setLastAttempt(System.currentTimeMillis());
        }
    }

    private void startTracking(OverlayWindow overlay) {
        OverlayView overlayView = (OverlayView) overlay.getView();

        // This array is reused on every tick to read the view position.
        int[] location = new int[2];

        overlayView.getLocationOnScreen(location);
        // Baselines that the periodic check compares against.
        originX = location[0];
        originY = location[1];
        topPackage = getTopPackage();
        screenMetric = getScreenMetric();

        CompositeDisposable task = new CompositeDisposable();
        // 500ms마다 최상위 앱, 화면 상태, 뷰 위치의 변화를 확인한다
        task.add(AndroidSchedulers.mainThread().schedulePeriodicallyDirect(() -> {
            if (!overlay.isReady()) {
                task.dispose();
                return;
            }

            // When the session ends, the monitor stops and the periodic task disposes itself.
            if (!ServiceBinder.sessionActive || ServiceBinder.getInstance() == null) {
                stopAsync();
                task.dispose();
                return;
            }

            String currentTopPackage = getTopPackage();
            if (!topPackage.equals(currentTopPackage)) {
                topPackage = currentTopPackage;
                overlayView.clearItems();
            }

            int nowMetric = getScreenMetric();
            if (screenMetric != nowMetric) {
                screenMetric = nowMetric;
                overlayView.clearItems();
            }

            overlayView.getLocationOnScreen(location);
            // A moved view is redrawn, not cleared.
            if (originX != location[0] || originY != location[1]) {
                originX = location[0];
                originY = location[1];
                overlayView.invalidateIfNotEmpty();
            }
        }, 500, 500, TimeUnit.MILLISECONDS));

        Schedulers.io().scheduleDirect(() -> startScreenMonitor());
    }

    private static void startScreenMonitor() {
        try {
            // Both start and stop only request a screen refresh. A missing binder or other failure
            // is logged.
            ServiceBinder.getInstance().refreshScreen();
        } catch (Exception e) {
            Logger.error("Failed to start screen monitoring :: " + e.getMessage());
        }
    }

    private static void stopScreenMonitorAsync() {
        Schedulers.io().scheduleDirect(() -> stopScreenMonitor());
    }

    private static void stopScreenMonitor() {
        try {
            ServiceBinder.getInstance().refreshScreen();
        } catch (Exception e) {
            Logger.error("Failed to stop screen monitoring :: " + e.getMessage());
        }
    }

    private int getScreenMetric() {
        return DisplayUtil.getScreenMetric(context);
    }

    private String getTopPackage() {
        // Below API 21 this returns the top activity's class name rather than a package name.
        if (Build.VERSION.SDK_INT < 21) {
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo currentTask = tasks.get(0);
            return currentTask.topActivity.getClassName();
        } else {
            try {
                // The binder's process list is tried first, with the local one as fallback. An
                // empty fallback list throws out of this method.
                List<ActivityManager.RunningAppProcessInfo> sessions = ServiceBinder.getInstance().getSessions();
                return sessions.get(0).pkgList[0];
            } catch (Exception e) {
                List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
                return runningProcesses.get(0).pkgList[0];
            }
        }
    }
}
