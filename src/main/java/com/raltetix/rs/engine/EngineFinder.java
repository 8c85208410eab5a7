package com.raltetix.rs.engine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.SignatureVerifier;
import com.raltetix.sonyperm.control.SonyPerm;
import com.raltetix.sonyperm.enterprise.EnterprisePerm;
import com.raltetix.sonyperm.enterprise.EnterprisePermCompanion;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\u0002\b\u0007\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nJ\u0012\u0010\f\u001a\u0004\u0018\u00010\r2\u0006\u0010\u000e\u001a\u00020\u000fH\u0003J\u0018\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u000e\u001a\u00020\u000fH\u0002J\u0010\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\u0013\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\u0014\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0010\u0010\u0015\u001a\u00020\u00112\u0006\u0010\u0002\u001a\u00020\u0003H\u0002J\u0018\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u000b0\n*\b\u0012\u0004\u0012\u00020\u000f0\nH\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0018", d2 = {"Lcom/raltetix/rs/engine/EngineFinder;", "", "context", "Landroid/content/Context;", "nativeLibPath", "Lcom/raltetix/rs/engine/EngineNativeLibPath;", "(Landroid/content/Context;Lcom/raltetix/rs/engine/EngineNativeLibPath;)V", "packageManager", "Landroid/content/pm/PackageManager;", "find", "Lio/reactivex/Observable;", "Lcom/raltetix/rs/engine/EngineInfo;", "getExternalSystemEnginePackageInfo", "Landroid/content/pm/PackageInfo;", "packageName", "", "isExternalSystemEnginePackageName", "", "isInternalSonyEngineAvailable", "isInternalSonyEngineOnlyInjectorAvailable", "isInternalSonyEnterpriseEngineAvailable", "isInternalSystemEngineAvailable", "filterExternalSystemEngineInfo", "Companion", "app_chinaRelease"})
public final class EngineFinder {
    private static final String ENGINE_PACKAGE_NAME_PREFIX = "com.raltetix.rsperm";
    public static final EngineFinderCompanion Companion = new EngineFinderCompanion((byte) 0);
    private final Context context;
    private final EngineNativeLibPath nativeLibPath;
    private final PackageManager packageManager;

    public EngineFinder(@NotNull Context context, @NotNull EngineNativeLibPath nativeLibPath) {
        this.context = context;
        this.nativeLibPath = nativeLibPath;
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager == null) {
            throw new NullPointerException();
        }
        this.packageManager = packageManager;
    }

    @NotNull
    public final Observable find() {
        Observable engineInfos = Observable.create((ObservableOnSubscribe) new EngineInfoSource(this));
        return engineInfos;
    }

    private final Observable filterExternalSystemEngineInfo(@NotNull Observable packageNames) {
        Observable engineInfos = packageNames.filter((Predicate) new PackageNameFilter(this))
                .flatMap((Function) new PackageInfoLookup(this), false)
                .filter((Predicate) SupportedVersionFilter.INSTANCE)
                .filter((Predicate) new NativeSupportFilter(this))
                .map((Function) new ExternalEngineMapper(this));
        return engineInfos;
    }

    @SuppressLint("PackageManagerGetSignatures")
    private final PackageInfo getExternalSystemEnginePackageInfo(String packageName) {
        PackageInfo packageInfo;
        try {
            // 64 = PackageManager.GET_SIGNATURES
            packageInfo = this.packageManager.getPackageInfo(packageName, 64);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }

        return packageInfo;
    }

    private static boolean isExternalSystemEnginePackageName(Context context, String packageName) {
        if (!packageName.startsWith("com.raltetix.rsperm")) {
            return false;
        } else if (packageName.contains("ntt")) {
            return false;
        } else {
            return !"com.raltetix.rsperm.aa.second".equals(packageName) ? true : AppContext.allowsSecondEngine(context);
        }
    }

    private static boolean isInternalSystemEngineAvailable(Context context) {
        return SignatureVerifier.matchesOwnPackage(context);
    }

    private static boolean isInternalSonyEngineAvailable(Context context) {
        return SignatureVerifier.isSignedByPrimary(context) && SonyPerm.isEngineAvailable(context);
    }

    private static boolean isInternalSonyEngineOnlyInjectorAvailable(Context context) {
        return SignatureVerifier.isSignedByPrimary(context) && SonyPerm.isInjectorAvailable(context);
    }

    private static boolean isInternalSonyEnterpriseEngineAvailable(Context context) {
        EnterprisePermCompanion companion = EnterprisePerm.Companion;
        return EnterprisePermCompanion.isAvailable(context);
    }

    public static final boolean access$isExternalSystemEnginePackageName(@NotNull Context context, @NotNull String packageName) {
        return isExternalSystemEnginePackageName(context, packageName);
    }

    public static final boolean access$isInternalSystemEngineAvailable(@NotNull Context context) {
        return isInternalSystemEngineAvailable(context);
    }

    public static final boolean access$isInternalSonyEngineAvailable(@NotNull Context context) {
        return isInternalSonyEngineAvailable(context);
    }

    public static final boolean access$isInternalSonyEngineOnlyInjectorAvailable(@NotNull Context context) {
        return isInternalSonyEngineOnlyInjectorAvailable(context);
    }

    public static final boolean access$isInternalSonyEnterpriseEngineAvailable(@NotNull Context context) {
        return isInternalSonyEnterpriseEngineAvailable(context);
    }

    @NotNull
    public static final Observable access$filterExternalSystemEngineInfo(EngineFinder finder, @NotNull Observable packageNames) {
        return finder.filterExternalSystemEngineInfo(packageNames);
    }

    @NotNull
    public static final Context access$getContext$p(EngineFinder finder) {
        return finder.context;
    }

    @NotNull
    public static final EngineNativeLibPath access$getNativeLibPath$p(EngineFinder finder) {
        return finder.nativeLibPath;
    }

    @NotNull
    public static final PackageManager access$getPackageManager$p(EngineFinder finder) {
        return finder.packageManager;
    }

    @Nullable
    public static final PackageInfo access$getExternalSystemEnginePackageInfo(EngineFinder finder, @NotNull String packageName) {
        return finder.getExternalSystemEnginePackageInfo(packageName);
    }
}
