package com.raltetix.rs.overlay;

import android.os.Handler;
import android.os.Message;

/** 오버레이 뷰를 화면에서 제거한다 */
final class RemoveOverlayHandler extends Handler {
    final FloatingViewBase owner;

    RemoveOverlayHandler(FloatingViewBase owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // The text view is removed first. Each reference is nulled after removal, so a repeated
        // message removes nothing twice.
        if (FloatingViewBase.textView != null) {
            FloatingViewBase.windowManager.removeView(FloatingViewBase.textView);
            FloatingViewBase.textView = null;
        }
        if (owner.view != null) {
            FloatingViewBase.windowManager.removeView(owner.view);
            owner.view = null;
        }
    }
}
