package com.raltetix.rs.viewmodel.dialog;

/** How a message dialog ended. */
public enum CompleteEvent {
    POSITIVE_BUTTON_CLICK,
    NEGATIVE_BUTTON_CLICK,
    CANCEL,
    ALREADY_COMPLETE
}
