/*
 * Caches the two text views of a header row as the row's tag, so HeaderRenderer can refill a
 * recycled row without looking the views up again.
 */
package com.raltetix.rs.activity.chat.view;

import android.widget.TextView;

public final class HeaderHolder {

    final HeaderRenderer renderer;
    
    TextView consultantView;
    TextView consultantNameView;

    /**
     * Init Header Holder
     *
     * @param renderer - HeaderRenderer
     */
    public HeaderHolder(HeaderRenderer renderer) {
        this.renderer = renderer;
    }
}
