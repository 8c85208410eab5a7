package com.raltetix.rs.overlay;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** 오버레이 뷰를 화면에 표시한다 */
final class ShowOverlayHandler extends Handler {
    final FloatingViewBase owner;

    ShowOverlayHandler(FloatingViewBase owner) {
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any failure, including a view already removed and left null, is swallowed so the handler
        // keeps working.
        try {
            owner.view.setVisibility(View.VISIBLE);
            FloatingViewBase.refreshLayout(owner);
        } catch (Exception ignore) {
        }
    }
}
