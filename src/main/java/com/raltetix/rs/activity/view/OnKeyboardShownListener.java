package com.raltetix.rs.activity.view;

/**
 * Called once each time the detector sees the keyboard go from hidden to shown.
 */
public interface OnKeyboardShownListener {
    void onKeyboardShown();
}
