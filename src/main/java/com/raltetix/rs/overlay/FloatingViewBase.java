package com.raltetix.rs.overlay;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.util.RemoteCallLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Overlay windows of a support session. The statics hold the topmost text window ("support" title
 * and the state shown under it, refreshed every 100 ms while not stopped); each instance owns its
 * frame window ({@link #view}) and the remote pointer that the viewer's screen-channel commands
 * move. ActivityLogger adds the floating menu on top of it.
 */
public class FloatingViewBase {
    private static final String TAG = "FloatingViewBase";
    private static final int WINDOW_TYPE = Build.VERSION.SDK_INT >= 26 ? 2038 : 2002;
    /** Not focusable and not touchable: the overlays never take the user's input. */
    private static final int PASS_THROUGH = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

    public static WindowManager windowManager;
    public static TextView textView;
    public static volatile boolean stopped = true;
    public static Handler pollHandler;
    public static Context context;
    static WindowManager.LayoutParams textParams;
    static String title = "";
    static CharSequence menuTitle;
    static Handler mainHandler;
    static final List<FloatingViewBase> instances = new ArrayList<>();

    public View view;
    public WindowManager.LayoutParams layoutParams;
    protected WindowManager viewManager;
    protected View pointView;
    protected WindowManager.LayoutParams pointParams;
    protected int pointX;
    protected int pointY;
    protected Drawable pointDrawable;
    protected Drawable clickDrawable;
    protected Drawable leftDrawable;
    protected Drawable rightDrawable;
    protected Drawable upDrawable;
    protected Drawable downDrawable;
    final Handler showHandler;
    final Handler hideHandler;
    final Handler removeHandler;

    public FloatingViewBase(Context ctx) {
        context = ctx;
        mainHandler = new Handler(Looper.getMainLooper());
        viewManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        windowManager = viewManager;
        pointView = new ImageView(ctx);
        pointView.setVisibility(View.GONE);
        pointParams = new WindowManager.LayoutParams(-2, -2, WINDOW_TYPE, PASS_THROUGH, -3);
        pointParams.gravity = Gravity.TOP | Gravity.LEFT;
        showHandler = new ShowOverlayHandler(this);
        hideHandler = new HideOverlayHandler(this);
        removeHandler = new RemoveOverlayHandler(this);
        synchronized (instances) {
            instances.add(this);
        }
    }

    public View getPointView() {
        return pointView;
    }

    public WindowManager.LayoutParams getPointParams() {
        return pointParams;
    }

    /** The text of the topmost window: the state set by setMenuTitle/showMessage, else the title. */
    public static CharSequence buildText() {
        CharSequence state = menuTitle;
        return state != null && state.length() > 0 ? state : title;
    }

    public static void refreshLayout(FloatingViewBase owner) {
        if (owner.view != null) {
            windowManager.updateViewLayout(owner.view, owner.layoutParams);
        }
        if (textView != null) {
            textView.setVisibility(owner.view != null ? owner.view.getVisibility() : View.VISIBLE);
            windowManager.updateViewLayout(textView, textParams);
        }
    }

    public static void setTitle(String text) {
        title = text == null ? "" : text;
        menuTitle = null;
    }

    public static void setMenuTitle(CharSequence text) {
        menuTitle = text;
    }

    public static void showMessage(String text) {
        menuTitle = text;
        show();
    }

    /** Builds the topmost text window and starts its 100 ms refresh. */
    public static void prepare() {
        if (context == null || textView != null) {
            return;
        }
        pollHandler = new UpdateTextHandler();
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(0x99000000);
        textView.setText(buildText());
        textParams = new WindowManager.LayoutParams(-2, -2, WINDOW_TYPE, PASS_THROUGH, -3);
        textParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        windowManager.addView(textView, textParams);
        stopped = false;
        new Thread(new TopmostPollRunnable(last(FloatingViewBase.class))).start();
    }

    /** Shows the frame windows of the plain instances and the topmost text. */
    public static void show() {
        for (FloatingViewBase owner : snapshot()) {
            if (owner.getClass() != FloatingViewBase.class) {
                continue;
            }
            if (owner.view == null) {
                owner.createFrame();
            }
            owner.showHandler.sendEmptyMessage(0);
        }
    }

    public static void pause() {
        for (FloatingViewBase owner : snapshot()) {
            owner.hideHandler.sendEmptyMessage(0);
        }
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public static void resume() {
        for (FloatingViewBase owner : snapshot()) {
            if (owner.view != null) {
                owner.showHandler.sendEmptyMessage(0);
            }
        }
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public static void setVisible(boolean visible) {
        if (visible) {
            ActivityLogger.show();
        } else {
            ActivityLogger.hide();
        }
    }

    /** Session end: stops the refresh and takes every overlay window of the session off the screen. */
    public static void flush() {
        stopped = true;
        for (FloatingViewBase owner : snapshot()) {
            owner.removeHandler.sendEmptyMessage(0);
            mainHandler().post(owner::reset);
            remove(owner);
        }
    }

    public void start() {
        mainHandler().post(this::attach);
    }

    public void stop() {
        flush();
    }

    /**
     * Mode 0 moves the pointer to (x, y), mode 1 shows a click there. A point off the screen pins
     * the pointer to the nearest edge and turns it towards the point.
     */
    public void applyScreenCommand(int mode, int x, int y) {
        mainHandler().post(() -> {
            try {
                // Visible first, so that attach sees the pointer as shown and adds no window twice.
                pointView.setVisibility(View.VISIBLE);
                if (pointView.getParent() == null && !attach()) {
                    return;
                }
                DisplayMetrics metrics = new DisplayMetrics();
                viewManager.getDefaultDisplay().getMetrics(metrics);
                pointX = Math.max(0, Math.min(x, metrics.widthPixels - 1));
                pointY = Math.max(0, Math.min(y, metrics.heightPixels - 1));
                if (mode == 1) {
                    showRemoteClick();
                    return;
                }
                Drawable cursor = pointDrawable;
                if (x < 0) {
                    cursor = leftDrawable;
                } else if (x >= metrics.widthPixels) {
                    cursor = rightDrawable;
                } else if (y < 0) {
                    cursor = upDrawable;
                } else if (y >= metrics.heightPixels) {
                    cursor = downDrawable;
                }
                pointView.setBackground(cursor);
                pointParams.x = pointX;
                pointParams.y = pointY;
                viewManager.updateViewLayout(pointView, pointParams);
            } catch (Exception e) {
                RemoteCallLog.error(TAG, Log.getStackTraceString(e));
            }
        });
    }

    public void clearScreenCommand() {
        mainHandler().post(() -> {
            if (pointView != null && pointView.getParent() != null) {
                pointView.setVisibility(View.GONE);
                viewManager.updateViewLayout(pointView, pointParams);
            }
        });
    }

    /** Puts the pointer window on the screen; false while there is no window manager. */
    protected boolean attach() {
        if (viewManager == null) {
            return false;
        }
        if (pointView.getParent() == null) {
            viewManager.addView(pointView, pointParams);
        }
        return true;
    }

    protected void showRemoteClick() {
        pointView.setBackground(clickDrawable);
        pointParams.x = pointX;
        pointParams.y = pointY;
        viewManager.updateViewLayout(pointView, pointParams);
    }

    /** Takes the pointer off the screen. */
    protected void clear() {
        if (pointView != null && pointView.getParent() != null) {
            viewManager.removeView(pointView);
        }
        pointView.setVisibility(View.GONE);
    }

    public void reset() {
        clear();
    }

    private void createFrame() {
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.TRANSPARENT);
        border.setStroke(6, 0xFFFF8800);
        view = new View(context);
        view.setBackground(border);
        view.setVisibility(View.GONE);
        layoutParams = new WindowManager.LayoutParams(-1, -1, WINDOW_TYPE, PASS_THROUGH, -3);
        windowManager.addView(view, layoutParams);
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static FloatingViewBase last(Class<?> type) {
        FloatingViewBase found = null;
        for (FloatingViewBase owner : snapshot()) {
            if (owner.getClass() == type) {
                found = owner;
            }
        }
        return found;
    }

    private static List<FloatingViewBase> snapshot() {
        synchronized (instances) {
            return new ArrayList<>(instances);
        }
    }

    private static void remove(FloatingViewBase owner) {
        synchronized (instances) {
            instances.remove(owner);
        }
    }
}
