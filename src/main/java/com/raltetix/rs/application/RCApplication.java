package com.raltetix.rs.application;

import android.app.Application;
import android.content.res.Configuration;

import com.raltetix.rs.util.RemoteCallLog;

/**
 * Turns RemoteCallLog on or off by package name at startup, then logs lifecycle callbacks through
 * it.
 */
public class RCApplication extends Application {
    private final String tag = "RCApplication";

    // Package names for which logging is disabled
    private final String[] excludedPackages = new String[]{
            "com.raltetix.rs.activity.ntt",
            "com.raltetix.rs.activity.ntt2"
    };

    @Override
    public void onCreate() {
        super.onCreate();

        boolean isStandardBuild = true;

        if (excludedPackages != null) {
            for (String packageName : excludedPackages) {
                // The match is exact. A package name that merely starts with an excluded name
                // keeps logging on.
                if (getPackageName().equals(packageName)) {
                    isStandardBuild = false;
                    break;
                }
            }
        }

        // Logging is enabled only when the package is not excluded
        RemoteCallLog.setEnabled(isStandardBuild);

        // Runs after setEnabled, so this first entry already obeys the package check.
        RemoteCallLog.verbose(tag, "onCreate");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Android calls onTerminate only in emulated process environments, so devices never log
        // this.
        RemoteCallLog.verbose(tag, "onTerminate");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        RemoteCallLog.verbose(tag, "onConfigurationChanged");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        RemoteCallLog.verbose(tag, "onLowMemory");
    }

    /**
     * @return false if the package name is one of the excluded packages, true otherwise
     */
    @SuppressWarnings("unused")
    private boolean isStandardBuild() {
        if (excludedPackages != null) {
            for (String packageName : excludedPackages) {
                if (getPackageName().equals(packageName)) {
                    return false;
                }
            }
        }
        return true;
    }
}
