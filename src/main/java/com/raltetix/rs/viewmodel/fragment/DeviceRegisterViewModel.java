/*
 * Runs a device registration screen as a two-state machine held in retryModeEnabled: retry mode,
 * which is the starting state, and an active mode in which the device is registered and a push
 * server connection may exist. Lifecycle calls and the retry button queue named tasks on an
 * AsyncTaskSerializer, and each task carries a TaskCompletionListener. Every branch either calls
 * notifyFinished on that listener or passes it on to another step. Screen state is exposed through
 * BehaviorSubjects, which replay their latest value, while one-off signals go through
 * PublishSubjects.
 */
package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import com.raltetix.rs.reverse.DeviceRegister;
import com.raltetix.rs.reverse.PermissionDenyChecker;
import com.raltetix.rs.reverse.PushServerConnection;
import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.rs.reverse.ToastModel;
import com.raltetix.rs.util.AsyncTaskSerializer;
import com.raltetix.rs.util.MainHandler;
import com.raltetix.rs.util.TaskCompletionListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceRegisterViewModel extends BaseViewModel {
    private boolean isForeground;
    private PushServerConnection pushConnection;
    /**
     * Has no initial value, so subscribers receive nothing until a value is emitted, and no method
     * here emits to it.
     */
    private final BehaviorSubject deviceCode = BehaviorSubject.create();
    /**
     * TRUE means retry mode. The default set here keeps getValue from returning null, and the
     * Boolean casts in refresh, toRetryMode and onRetryButtonClick depend on that.
     */
    private final BehaviorSubject retryModeEnabled = BehaviorSubject.createDefault(Boolean.TRUE);
    private final BehaviorSubject menuShown = BehaviorSubject.createDefault(Boolean.FALSE);
    private final BehaviorSubject prepared = BehaviorSubject.createDefault(Boolean.FALSE);
    private final PublishSubject aboutMenuEvent = PublishSubject.create();
    private final PublishSubject errorEvent = PublishSubject.create();
    private final PublishSubject exitMenuEvent = PublishSubject.create();
    private final PublishSubject permissionDenyEvent = PublishSubject.create();
    private final PublishSubject registeredEvent = PublishSubject.create();
    private final PublishSubject settingMenuEvent = PublishSubject.create();
    private final AsyncTaskSerializer taskSerializer;
    private final PermissionDenyChecker permissionChecker;

    public final BehaviorSubject getDeviceCode() {
        return deviceCode;
    }

    public final BehaviorSubject getRetryModeEnabled() {
        return retryModeEnabled;
    }

    public final BehaviorSubject getMenuShown() {
        return menuShown;
    }

    public final BehaviorSubject getPrepared() {
        return prepared;
    }

    public final PublishSubject getAboutMenuEvent() {
        return aboutMenuEvent;
    }

    public final PublishSubject getErrorEvent() {
        return errorEvent;
    }

    public final PublishSubject getExitMenuEvent() {
        return exitMenuEvent;
    }

    public final PublishSubject getPermissionDenyEvent() {
        return permissionDenyEvent;
    }

    public final PublishSubject getRegisteredEvent() {
        return registeredEvent;
    }

    public final PublishSubject getSettingMenuEvent() {
        return settingMenuEvent;
    }

    public DeviceRegisterViewModel(Application application) {
        super(application);
        Handler handler = MainHandler.getHandler();
        DeviceRegisterViewModel model = this;
        Function0 startProgressing = new StartProgressingReference2(model);
        Function0 stopProgressing = new StopProgressingReference2(model);
        // The serializer gets the main-thread handler plus callbacks bound to this model for
        // starting and stopping progress, and each execute call below goes through it.
        taskSerializer = new AsyncTaskSerializer(handler, startProgressing, stopProgressing, 4);
        Context context = application;
        permissionChecker = new PermissionDenyChecker(context);
        getMenuButtonEnabled().onNext(Boolean.TRUE);
        getMenuButtonClickEvent().subscribe(new ModelStateForwarder(this));
        // The about, error and exit menu events share one subscriber.
        Observable.merge(aboutMenuEvent, errorEvent, exitMenuEvent).subscribe(new ResetFlagConsumer(this));
    }

    // Entry points for the task and subscriber classes working on this view model.
    public static final void setPushConnection(DeviceRegisterViewModel model, PushServerConnection pushConnection) {
        model.pushConnection = pushConnection;
    }

    public static final void toRetryMode(DeviceRegisterViewModel model, Throwable cause) {
        model.toRetryMode(cause);
    }

    public static final void handleError(DeviceRegisterViewModel model, Throwable cause,
            TaskCompletionListener synchronizer) {
        // Unlike toRetryMode, which queues a new "toRetryMode" task, this switches mode inside the
        // caller's running task and finishes through the caller's listener.
        model.toRetryMode(cause, synchronizer);
    }

    public static final void refresh(DeviceRegisterViewModel model, TaskCompletionListener synchronizer) {
        model.refresh(synchronizer);
    }

    public static final void checkState(DeviceRegisterViewModel model, TaskCompletionListener synchronizer) {
        model.checkState(synchronizer);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        taskSerializer.clear();
    }

    public final void onForeground() {
        // With a denied permission it returns before isForeground is set, so no check is queued
        // and the flag keeps its previous value.
        if (permissionChecker.hasDeniedPermission()) {
            permissionDenyEvent.onNext(Unit.INSTANCE);
            return;
        }
        this.isForeground = true;
        taskSerializer.execute("checkState", new SynchronizerHandler(this));
    }

    public final void onBackground() {
        this.isForeground = false;
        taskSerializer.execute("checkState", new SynchronizerInvoker(this));
    }

    /**
     * There are two transitions. Foreground while in retry mode leaves retry mode and refreshes.
     * Background while in active mode goes back to retry mode without a cause. Every other
     * combination finishes at once.
     */
    private final void checkState(TaskCompletionListener synchronizer) {
        if (this.isForeground && Boolean.TRUE.equals(retryModeEnabled.getValue())) {
            retryModeEnabled.onNext(Boolean.FALSE);
            refresh(synchronizer);
            return;
        }
        if (!this.isForeground && Boolean.FALSE.equals(retryModeEnabled.getValue())) {
            toRetryMode(null, synchronizer);
            return;
        }
        synchronizer.notifyFinished();
    }

    private final void refresh(TaskCompletionListener synchronizer) {
        // Worked example: retry FALSE with no connection registers the device. Retry TRUE with an
        // open connection disconnects. Retry FALSE with a connection, or TRUE without one, just
        // finishes.
        if (!((Boolean) retryModeEnabled.getValue()).booleanValue() && !isPushServerConnected()) {
            registerDevice(synchronizer);
            return;
        }
        Object obj = retryModeEnabled.getValue();
        if (((Boolean) obj).booleanValue() && isPushServerConnected()) {
            disconnectPushServer(synchronizer);
        } else {
            synchronizer.notifyFinished();
        }
    }

    private final void registerDevice(TaskCompletionListener synchronizer) {
        // The result is delivered on the main thread, and both the success handler and the error
        // handler receive the listener.
        DeviceRegister.registerDevice().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RegisterResponseHandler(this, synchronizer), new SynchronizedErrorHandler(this, synchronizer));
    }

    private final boolean isPushServerConnected() {
        PushServerConnection pushServerConnection = this.pushConnection;
        return pushServerConnection != null && pushServerConnection.isConnected();
    }

    private final void disconnectPushServer(TaskCompletionListener synchronizer) {
        PushServerConnection pushServerConnection = this.pushConnection;
        // If the connection has dropped, it falls back to refresh. With retry mode on, refresh
        // then finishes, and with it off, refresh registers again.
        if (pushServerConnection != null && pushServerConnection.isConnected()) {
            DeviceRegister.disconnectPushServer(pushServerConnection).observeOn(AndroidSchedulers.mainThread()).subscribe(new SynchronizedTaskAction(this, synchronizer));
        } else {
            refresh(synchronizer);
        }
    }

    private final void toRetryMode(Throwable cause) {
        this.taskSerializer.execute("toRetryMode", new DeviceRegisterErrorHandler(this, cause));
    }

    private final void toRetryMode(Throwable cause, TaskCompletionListener synchronizer) {
        Object obj = retryModeEnabled.getValue();
        // Already in retry mode, so a repeated call finishes without toasting or refreshing a
        // second time.
        if (((Boolean) obj).booleanValue()) {
            synchronizer.notifyFinished();
            return;
        }
        retryModeEnabled.onNext(Boolean.TRUE);
        menuShown.onNext(Boolean.FALSE);
        // A null cause comes from checkState on going to background, which switches mode silently.
        // A real error shows a toast describing it and raises settingMenuEvent.
        if (cause != null) {
            showToast(new ToastModel(ResourceProvider.describeError(cause)));
            settingMenuEvent.onNext(Unit.INSTANCE);
        }
        // Retry mode is now on, so refresh disconnects an open push connection or finishes if none
        // exists.
        refresh(synchronizer);
    }

    public final void onRetryButtonClick() {
        // Clicks outside retry mode are ignored, so a retry task is never queued while active.
        if (!((Boolean) retryModeEnabled.getValue()).booleanValue()) {
            return;
        }
        this.taskSerializer.execute("retry", new RetryModeSynchronizer(this));
    }
}
