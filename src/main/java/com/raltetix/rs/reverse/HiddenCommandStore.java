package com.raltetix.rs.reverse;

/**
 * The keys typed on the connection keypad since the last reset, kept for the hidden settings
 * command. The command's key sequence is not in the code.
 */
public final class HiddenCommandStore
{
    public static final HiddenCommandCompanion Companion = new HiddenCommandCompanion((byte) 0);
    private final StringBuilder keys = new StringBuilder();

    public final void append(int key) {
        keys.append(key);
    }

    /** The clear key starts the sequence again. */
    public final void reset() {
        keys.setLength(0);
    }

    public final void clear() {
        keys.setLength(0);
    }
}
