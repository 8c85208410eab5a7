package com.raltetix.rscommon.codes;

public final class PortConfig {
   /**
    * A compile-time constant, so callers inline 60000 and must be recompiled after a change.
    */
   public static final int port = 60000;
}
