/*
 * Click handler that fetches the layout's number-click callback at each tap and passes it the
 * digit 7; while no callback is set, the tap does nothing.
 */
package com.raltetix.rs.view;

import kotlin.jvm.functions.Function1;

public final class KeypadDigit7Listener implements android.view.View.OnClickListener {
    final KeypadLayout layout;

    @java.lang.Override()
    public final void onClick(android.view.View it) {
        Function1 listener = KeypadLayout.getNumberClickListener(layout);
        if (listener != null) {
            listener.invoke(7);
        }
    }

    public KeypadDigit7Listener(KeypadLayout layout) {
        this.layout = layout;
    }
}
