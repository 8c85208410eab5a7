package com.raltetix.rs.activity.view;

/**
 * Called from ToggleSwitchView.toggle with the new state. setChecked does not call it.
 */
public interface OnToggleListener {
    void onChecked(boolean checked);
}
