/*
 * Caches the date and text views of a row built by MessageRenderer, stored as the row's tag so a
 * recycled row skips the lookups.
 */
package com.raltetix.rs.activity.chat.view;

import android.widget.TextView;

public final class MessageHolder {

    final MessageRenderer renderer;
    
    TextView dateView;
    TextView contentView;

    /**
     * Init MessageHolder
     *
     * @param renderer - MessageRenderer
     */
    public MessageHolder(MessageRenderer renderer) {
        this.renderer = renderer;
    }

}
