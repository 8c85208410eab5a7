package com.raltetix.rs.overlay;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 오버레이 뷰를 감춘다 */
final class HideOverlayHandler extends Handler {
    final FloatingViewBase owner;

    HideOverlayHandler(FloatingViewBase owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Exceptions are ignored, so hiding after the view has been removed and set to null does
        // nothing.
        try {
            owner.view.setVisibility(View.GONE);
            FloatingViewBase.windowManager.updateViewLayout(owner.view, owner.layoutParams);
        } catch (Exception ignore) {
        }
    }
}
