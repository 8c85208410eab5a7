package com.raltetix.rsperm;

import com.raltetix.commons.screencapture.ScreenCapturer;
import com.raltetix.rs.overlay.StateChangeListener;
import com.raltetix.vdo.ScreenCapture;

final class ScreenStateListener implements StateChangeListener {
    final ProjectionEngine engine;
    
    ScreenStateListener(ProjectionEngine engine) {
        this.engine = engine;
    }
    
    @Override
    public final void onStateChanged(boolean unprotected) {
        ScreenCapturer target = engine.virtualDisplay;
        
        int flag = unprotected
                        ? ScreenCapture.VIRTUAL_DISPLAY_FLAGS 
                        : ScreenCapture.VIRTUAL_DISPLAY_FLAGS_EXT;
        
        if (target != null && engine.displayMode != flag) {
            engine.displayMode = flag;
            target.restart();
        }
    }
}
