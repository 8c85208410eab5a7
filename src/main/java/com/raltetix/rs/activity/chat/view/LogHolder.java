/*
 * Caches the date and log text views of a row built by LogRenderer as the row's tag.
 */
package com.raltetix.rs.activity.chat.view;

import android.widget.TextView;

public final class LogHolder {

    final LogRenderer renderer;
    
    TextView dateView;
    TextView logView;

    /**
     * Init LogHolder
     *
     * @param renderer - LogRenderer
     */
    public LogHolder(LogRenderer renderer) {
        this.renderer = renderer;
    }
}
