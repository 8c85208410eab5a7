package com.raltetix.rsperm;

import android.view.Surface;

import com.raltetix.commons.screencapture.VirtualDisplayHost;
import com.raltetix.rs.util.RemoteCallLog;

final class VirtualDisplayCallback implements VirtualDisplayHost {
    final ProjectionEngine engine;
    
    VirtualDisplayCallback(ProjectionEngine engine) {
        this.engine = engine;
    }
    
    @Override
    public final boolean create(String name, int width, int height, int density, Surface surface) {
        RemoteCallLog.verbose("Engine", "createVD() :: " + width + "x" + height);
        return engine.createVirtualDisplay(name, width, height, density, surface, engine.displayMode);
    }
    
    @Override
    public final void release() {
        RemoteCallLog.verbose("Engine", "releaseVD() :: " + engine.createVirtualDisplay(null, 0, 0, 0, null, 0));
    }
}
