/*
 * Caches the date and text views of a row built by RightMessageRenderer, stored as the row's tag
 * so a recycled row skips the lookups.
 */
package com.raltetix.rs.activity.chat.view;

import android.widget.TextView;

public final class RightMessageHolder {

    final RightMessageRenderer renderer;
    
    TextView dateView;
    TextView contentView;

    /**
     * Init Right Message Holder
     *
     * @param renderer - RightMessageRenderer
     */
    public RightMessageHolder(RightMessageRenderer renderer) {
        this.renderer = renderer;
    }
}
