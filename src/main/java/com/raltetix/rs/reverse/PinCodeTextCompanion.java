/*
 * Empty holder class whose byte-taking constructor only delegates to the private no-argument one.
 */
package com.raltetix.rs.reverse;

public final class PinCodeTextCompanion {
    public PinCodeTextCompanion(byte b) {
        this();
    }

    private PinCodeTextCompanion() {
    }
}
