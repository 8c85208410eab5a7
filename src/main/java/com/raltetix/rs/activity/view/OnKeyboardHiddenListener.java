package com.raltetix.rs.activity.view;

/**
 * Called once each time the detector sees the keyboard go from shown to hidden.
 */
public interface OnKeyboardHiddenListener {
    void onKeyboardHidden();
}
