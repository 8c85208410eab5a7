/*
 * Click handler that looks up the layout's ok-key callback at each tap, so a callback set after
 * construction still fires, and calls it; while none is set, taps do nothing.
 */
package com.raltetix.rs.view;

import kotlin.jvm.functions.Function0;

public final class KeypadSecondaryActionListener implements android.view.View.OnClickListener {
    final KeypadLayout layout;

    @java.lang.Override()
    public final void onClick(android.view.View it) {
        Function0 listener = KeypadLayout.getOnOkKeyClickListener$p(layout);
        if (listener != null) {
            listener.invoke();
        }
    }

    public KeypadSecondaryActionListener(KeypadLayout layout) {
        this.layout = layout;
    }
}
