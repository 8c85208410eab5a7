package com.raltetix.rs.engine;

/**
 * An engine the app can bind: the package that holds it, the service class to bind there and
 * the package's version code. Internal engines live in this app (version Integer.MAX_VALUE).
 */
public abstract class EngineInfo {

    private final String packageName;
    private final String className;
    private final int versionCode;

    private EngineInfo(String packageName, String className, int versionCode) {
        this.packageName = packageName;
        this.className = className;
        this.versionCode = versionCode;
    }

    /** The subclasses' constructor; the byte only marks it. */
    protected EngineInfo(String packageName, String className, int versionCode, byte marker) {
        this(packageName, className, versionCode);
    }

    public abstract boolean isSupportSdk();

    public abstract String getNativeLibPath();

    public final String getPackageName() {
        return packageName;
    }

    public final String getClassName() {
        return className;
    }

    public final int getVersionCode() {
        return versionCode;
    }

    public final int getVersion() {
        return versionCode;
    }

    public final int getAgentVersion() {
        return versionCode;
    }

    /** The version code decides whether the engine's SDK library serves (EngineInfoCompanion). */
    public final int getSdkRequirement() {
        return versionCode;
    }

    /** Engines are tried highest version first. */
    public final int getScore() {
        return versionCode;
    }

    public final String getName() {
        return packageName;
    }

    public final String getLibraryPath() {
        return getNativeLibPath();
    }

    /** An engine with its SDK library can draw into a virtual display. */
    public final boolean isVirtualDisplayEnabled() {
        return isSupportSdk();
    }
}
