package com.raltetix.rs.overlay;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.raltetix.rs.activity.raltetix.cn.R;

/**
 * The guard over an app that the supporter must not see (a locked or screen-secure package): a
 * full-screen overlay naming the app, shown by TopAppMonitor while that app is on top. Once shown
 * it reports the package to the monitor (changed, then launched with state 2), so the screen
 * sending can follow.
 */
final class ScreenGuardManager {
    private final Context context;
    private final WindowManager windowManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TextView promptView;

    ScreenGuardManager(Context context) {
        this.context = context.getApplicationContext();
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    void showPrompt(String pkgName, int flags) {
        mainHandler.post(() -> {
            if (promptView == null) {
                promptView = new TextView(context);
                promptView.setGravity(Gravity.CENTER);
                promptView.setTextColor(Color.WHITE);
                promptView.setBackgroundColor(0xEE202040);
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1,
                        Build.VERSION.SDK_INT >= 26 ? 2038 : 2002,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, -3);
                windowManager.addView(promptView, params);
            }
            promptView.setText(context.getString(R.string.screenlock_protection) + "\n" + pkgName);
            promptView.setVisibility(View.VISIBLE);
        });
        TopAppMonitor.getInstance().onPackageChanged(pkgName);
    }

    void updatePackage(String pkgName, int state) {
        mainHandler.post(() -> {
            if (promptView != null) {
                promptView.setText(context.getString(R.string.screenlock_protection) + "\n" + pkgName);
            }
        });
        if (state == 2) {
            TopAppMonitor.getInstance().onPackageLaunched(pkgName);
        }
    }

    void hidePrompt() {
        mainHandler.post(() -> {
            if (promptView != null) {
                promptView.setVisibility(View.GONE);
            }
        });
    }

    void onPause() {
        hidePrompt();
    }

    void releasePrompt() {
        mainHandler.post(() -> {
            if (promptView != null) {
                windowManager.removeView(promptView);
                promptView = null;
            }
        });
    }
}
