/*
 * Function that turns a package name into an Observable of its PackageInfo, or into an empty
 * Observable when the owner's external-engine lookup returns null. Used with a flattening
 * operator, names without a match disappear from the stream instead of producing null items or
 * errors.
 */
package com.raltetix.rs.engine;

import android.content.pm.PackageInfo;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.plugins.RxJavaPlugins;

final class PackageInfoLookup implements Function {
    final EngineFinder owner;

    PackageInfoLookup(EngineFinder engineFinder) {
        this.owner = engineFinder;
    }

    private Observable findPackageInfo(String packageName) {
        PackageInfo info = EngineFinder.access$getExternalSystemEnginePackageInfo(owner, packageName);
        if (info != null) {
            return Observable.just(info);
        }
        // empty observable when the package is not an external system engine
        return RxJavaPlugins.onAssembly(ObservableEmpty.INSTANCE);
    }

    @Override
    public final Object apply(Object o) {
        String packageName = (String) o;
        // The owner decides whether the name belongs to an external system engine, and null means
        // the package is skipped.
        PackageInfo info = EngineFinder.access$getExternalSystemEnginePackageInfo(owner, packageName);
        if (info != null) {
            return Observable.just(info);
        }
        // onAssembly routes the shared empty Observable through any installed RxJavaPlugins
        // assembly hook, the same way Observable.empty() does.
        return RxJavaPlugins.onAssembly(ObservableEmpty.INSTANCE);
    }
}
