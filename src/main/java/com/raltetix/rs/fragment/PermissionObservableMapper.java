/*
 * Maps a Unit trigger to an Observable of at most one fragment to show, chosen from two global
 * states. If ReverseConnector is not enabled, it yields a new ConnFragment. Otherwise, if
 * DeviceRegister is registering, it yields a new DeviceRegisterFragment. In every other case it
 * returns an empty Observable, which completes without emitting.
 */
package com.raltetix.rs.fragment;

import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.ReverseConnector;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class PermissionObservableMapper implements Function {

    public static final PermissionObservableMapper INSTANCE = new PermissionObservableMapper();

    PermissionObservableMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        Intrinsics.checkParameterIsNotNull((Unit) obj, "it");
        ReverseConnector reverseConnector = ReverseConnector.INSTANCE;
        // The enabled check comes first, so a disabled connector gives ConnFragment even while
        // registration is in progress.
        if (!ReverseConnector.isEnabled()) {
            // A fresh fragment instance is built for each trigger.
            return Observable.just(new ConnFragment());
        }
        DeviceRegister deviceRegister = DeviceRegister.INSTANCE;
        if (DeviceRegister.isRegistering()) {
            return Observable.just(new DeviceRegisterFragment());
        }
        return Observable.empty();
    }

    /**
     * Follows the same branch order and results as apply, with a typed Unit parameter.
     */
    private static Observable createObservable(@NotNull Unit unit) {
        Intrinsics.checkParameterIsNotNull(unit, "it");
        ReverseConnector reverseConnector = ReverseConnector.INSTANCE;
        if (!ReverseConnector.isEnabled()) {
            return Observable.just(new ConnFragment());
        }
        DeviceRegister deviceRegister = DeviceRegister.INSTANCE;
        if (DeviceRegister.isRegistering()) {
            return Observable.just(new DeviceRegisterFragment());
        }
        return Observable.empty();
    }
}
