/*
 * Holds no members; the private constructor blocks instantiation.
 */
package com.raltetix.util.logging;

public final class LogUtils {

    private LogUtils() { }
}
