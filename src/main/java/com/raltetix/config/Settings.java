package com.raltetix.config;

/**
 * Build settings.
 */
public final class Settings {
    /** The engine connects only after the user has answered the terms (agreed or declined). */
    public static final boolean REJECT_CHECK = true;

    private Settings() {
    }
}
