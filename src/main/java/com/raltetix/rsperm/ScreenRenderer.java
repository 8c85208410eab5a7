package com.raltetix.rsperm;

import com.raltetix.commons.screencapture.FrameListener;
import com.raltetix.commons.screencapture.FrameRenderer;

final class ScreenRenderer implements FrameListener {
    final ProjectionEngine engine;
    private volatile int stretchRate;
    
    ScreenRenderer(ProjectionEngine engine, int rate) {
        this.engine = engine;
        this.stretchRate = rate;
    }
    
    final void setStretchRate(int rate) {
        stretchRate = rate;
    }
    
    @Override
    public final void onFrame(FrameRenderer renderer, int width, int height, int rotation) {
        int rate = stretchRate;
        renderer.setSize(width, height);
        renderer.scale((float) rate / 100.0f);
        renderer.rotate(rotation * 90.0f);
        engine.updateScreen(renderer.render(), rate, rotation);
    }
}
