package com.raltetix.rsperm;

import android.media.projection.MediaProjection;
import android.os.Build;

import com.raltetix.commons.screencapture.ProjectionVirtualDisplay;
import com.raltetix.mediaprojection.ScreenCaptureCallback;
import com.raltetix.rs.bind.ServiceBinder;

final class ProjectionCallback implements ScreenCaptureCallback {  
    final ProjectionEngine engine;
    final int rate;
    
    ProjectionCallback(ProjectionEngine engine, int rate) {
        this.engine = engine;
        this.rate = rate;
    }
    
    @Override
    public final void onGranted(MediaProjection projection) {
        ProjectionEngine engine = this.engine;
        
        int stretchRate = rate;
        int flags = Build.VERSION.SDK_INT >= 21 ? 16 : 1;
        
        engine.startCapture(stretchRate, new ProjectionVirtualDisplay(projection, flags));
    }
    
    @Override
    public final void onDenied() {
        ServiceBinder.getInstance().notifier.sendEvent(231, 121);
    }
}
