package com.raltetix.rs.overlay2;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OverlayManager {
    private final List views;
    private final WindowManager windowManager;

    public OverlayManager(Context context) {
        views = new ArrayList();
        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }

    private Display getDisplay() {
        return windowManager.getDefaultDisplay();
    }

    /**
     * Safe to call repeatedly. The list holds each entry once, and an attached view is updated in
     * place, because WindowManager.addView rejects a view that is already added.
     */
    public final void addView(OverlayEntry view) {
        if (view == null) {
            return;
        }
        if (!views.contains(view)) {
            views.add(view);
        }
        if (!view.isAttached()) {
            windowManager.addView(view.getView(), view.getLayoutParams());
        } else {
            windowManager.updateViewLayout(view.getView(), view.getLayoutParams());
        }
    }

    private void attachView(OverlayEntry params) {
        addView(params);
    }

    /**
     * Stops tracking the entry and detaches it only when attached. An unattached entry is just
     * dropped from the list.
     */
    public final void removeView(OverlayEntry view) {
        if (view == null) {
            return;
        }
        if (views.contains(view)) {
            views.remove(view);
        }
        if (view.isAttached()) {
            windowManager.removeView(view.getView());
        }
    }

    /**
     * Detaches every attached entry but leaves all entries in the list.
     */
    private void removeAllViews() {
        Iterator iterator = views.iterator();
        while (iterator.hasNext() != false) {
            OverlayEntry element = (OverlayEntry)iterator.next();
            if (element.isAttached()) {
                windowManager.removeView(element.getView());
            }
        }
    }
}
