package com.raltetix.rscommon.codes;

/**
 * Four consecutive codes, 61001 to 61004, all inlined into callers at compile time.
 */
public final class ConnectionCodes {
   public static final int connect = 61001;
   public static final int disconnect = 61002;
   public static final int reconnect = 61003;
   public static final int heartbeat = 61004;
}
