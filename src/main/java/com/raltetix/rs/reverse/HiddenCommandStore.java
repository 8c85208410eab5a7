package com.raltetix.rs.reverse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keys typed on the connection keypad since the last reset, kept for the hidden settings
 * command: the keys 4 9 Delete Delete OK open the gateway settings. The original sequence is not
 * in the code; this one is the project's own.
 */
public final class HiddenCommandStore
{
    public static final HiddenCommandCompanion Companion = new HiddenCommandCompanion((byte) 0);
    private static final int DELETE = 10;
    private static final int OK = 11;
    private static final List<Integer> COMMAND = Arrays.asList(4, 9, DELETE, DELETE, OK);
    private final List<Integer> keys = new ArrayList<>();

    public final void append(int key) {
        keys.add(key);
    }

    public final void appendDelete() {
        append(DELETE);
    }

    /** The OK key; true when it completes the hidden command. */
    public final boolean appendOk() {
        append(OK);
        return keys.size() >= COMMAND.size() && keys.subList(keys.size() - COMMAND.size(), keys.size()).equals(COMMAND);
    }

    /** The clear key starts the sequence again. */
    public final void reset() {
        keys.clear();
    }

    public final void clear() {
        keys.clear();
    }
}
