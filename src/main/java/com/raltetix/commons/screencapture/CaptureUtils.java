/*
 * Holds no members; the private constructor prevents any instance.
 */
package com.raltetix.commons.screencapture;

public final class CaptureUtils {

   private CaptureUtils() { }
}
