/*
 * Caches the date and text views of a row built by LeftMessageRenderer, stored as the row's tag so
 * a recycled row skips the lookups.
 */
package com.raltetix.rs.activity.chat.view;

import android.widget.TextView;

public final class LeftMessageHolder {

    final LeftMessageRenderer renderer;
    TextView dateView;
    TextView contentView;
    
    /**
     * Init LeftMessageHolder
     * @param renderer - LeftMessageRenderer
     */
    public LeftMessageHolder(LeftMessageRenderer renderer) {
        this.renderer = renderer;
    }
}
