/*
 * Loads a native library and reports whether the given string carried a split marker. A trailing
 * ":s" is cut off first. The rest is tried as a file path with System.load and, on
 * UnsatisfiedLinkError, as a library name with System.loadLibrary. Success returns LIB_LOADED or
 * LIB_LOADED_SPLIT. When the attempts fail, the causes are logged, the package name is read from
 * RsupApplication.appContext, and a RuntimeException carrying the causes is thrown.
 */
package com.raltetix.util;

import android.content.Context;
import android.util.AndroidException;

import com.raltetix.util.logging.Logger;

public final class NativeLibLoader {

    public static final int LIB_LOADED			= 1;
    public static final int LIB_LOADED_SPLIT	= 2;

    public static int loadNativeLibrary(String libraryPath) {

        // For "lib/foo.so:s" the marker sits at index 10, so "lib/foo.so" is loaded and success
        // returns LIB_LOADED_SPLIT; a marker at index 0 is not stripped.
        int spennedIdx		= libraryPath.lastIndexOf(":s");
        if(spennedIdx > 0) {
            libraryPath				= libraryPath.substring(0, spennedIdx);
        }

        if(libraryPath == null) {
            return -1;
        }

        String causes;
        // this is library path (path/name_of_libary)
        try {
            // System.load needs a full file path; if it fails with UnsatisfiedLinkError, the same
            // string is retried as a bare library name.
            System.load(libraryPath);
            if(spennedIdx > 0) {
                return LIB_LOADED_SPLIT;
            } else {
                return LIB_LOADED;
            }
        } catch (UnsatisfiedLinkError e) {
            try {
                System.loadLibrary(libraryPath);

                if(spennedIdx > 0) {
                    return LIB_LOADED_SPLIT;
                } else {
                    return LIB_LOADED;
                }
            } catch (Exception ex) {
                // Both messages are kept so that the final exception names each attempt.
                causes	= e.toString() + "," + ex.toString();
                Logger.error("ex: "+causes);
            }
        } catch (Exception e) {
            causes	= e.toString();
            Logger.error("ex: "+causes);
        }

        // log the package name when it cannot be read
        Context context		= RsupApplication.appContext;
        String packageName	= null;
        try {
            packageName		= context.getPackageName();
            if(packageName == null) {
                throw new AndroidException();
            }
        } catch (AndroidException ignored) {
        } catch (Exception ex) {
            Logger.error(packageName + ", " + ex.toString());
        }

        try {
            packageName		= context.getPackageName();
            if(packageName == null) {
                throw new AndroidException();
            }
        } catch (AndroidException ex) {
            Logger.error(packageName + ", " + ex.toString());
        }

        // Reached only when no load call returned; the caller receives the collected causes.
        throw new RuntimeException(causes);
    }
}
