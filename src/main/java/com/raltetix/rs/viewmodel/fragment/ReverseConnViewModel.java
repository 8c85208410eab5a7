package com.raltetix.rs.viewmodel.fragment;

import android.app.Application;
import android.os.Handler;

import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.reverse.PushServerConnection;
import com.raltetix.rs.reverse.ResourceProvider;
import com.raltetix.rs.reverse.ReverseConnector;
import com.raltetix.rs.util.AsyncTaskSerializer;
import com.raltetix.rs.util.MainHandler;
import com.raltetix.rs.util.TaskCompletionListener;
import com.raltetix.util.logging.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The reverse connection screen: asks the update server for a 6-digit request code, shows it with
 * its countdown while waiting on the push server, and connects the auth server with the PIN that
 * the supporter's push brings. Errors and an expired code lead to retry mode.
 */
public final class ReverseConnViewModel extends BaseViewModel {
    private final BehaviorSubject<Boolean> menuShown = BehaviorSubject.createDefault(Boolean.FALSE);
    private final BehaviorSubject<Boolean> prepared = BehaviorSubject.createDefault(Boolean.FALSE);
    private final BehaviorSubject<String> reverseCode = BehaviorSubject.create();
    private final BehaviorSubject<Long> remainingTime = BehaviorSubject.create();
    private final BehaviorSubject<String> deviceCode = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Boolean> retryModeEnabled = BehaviorSubject.createDefault(Boolean.FALSE);
    private final PublishSubject<CharSequence> errorMessage = PublishSubject.create();
    private final PublishSubject<Unit> closeRequest = PublishSubject.create();
    private final PublishSubject<Unit> finishRequest = PublishSubject.create();
    private final PublishSubject<Unit> dismissRequest = PublishSubject.create();
    private final PublishSubject<Unit> pinCodeRequest = PublishSubject.create();
    private final PublishSubject<Unit> settingMenuEvent = PublishSubject.create();
    private final PublishSubject<Unit> aboutMenuEvent = PublishSubject.create();
    private final PublishSubject<Unit> exitMenuEvent = PublishSubject.create();
    /** The update server the current code was asked from. */
    private final AtomicReference<String> addressEvent = new AtomicReference<>("");
    /** Whether the countdown of the current code still runs. */
    private final AtomicReference<Boolean> enabledEvent = new AtomicReference<>(Boolean.FALSE);
    /** A new code is to be asked for when the screen shows again. */
    private final AtomicReference<Boolean> reverseConnEnabled = new AtomicReference<>(Boolean.FALSE);
    private final AsyncTaskSerializer taskSerializer;
    @Nullable
    private PushServerConnection pushConnection;
    private boolean stopped = true;
    private boolean running;
    private int retryCount;

    public ReverseConnViewModel(@NotNull Application application) {
        super(application);
        Handler handler = MainHandler.getHandler();
        taskSerializer = new AsyncTaskSerializer(handler, new StartProgressingAction(this), new StopProgressingAction(this), 4);
        getMenuButtonEnabled().onNext(Boolean.TRUE);
        getMenuButtonClickEvent().subscribe(new DisconnectObserver(this));
        Observable.merge(settingMenuEvent, aboutMenuEvent, exitMenuEvent).subscribe(new ResetFlagObserver(this));
        exitMenuEvent.subscribe(unit -> {
            dismissRequest.onNext(Unit.INSTANCE);
            closeRequest.onNext(Unit.INSTANCE);
        });
    }

    @NotNull
    public final BehaviorSubject<Boolean> getMenuShown() {
        return menuShown;
    }

    /** True while the code is live on the push server. */
    @NotNull
    public final BehaviorSubject<Boolean> getPrepared() {
        return prepared;
    }

    @NotNull
    public final BehaviorSubject<String> getReverseCode() {
        return reverseCode;
    }

    /** Milliseconds left before the code expires. */
    @NotNull
    public final BehaviorSubject<Long> getRemainingTime() {
        return remainingTime;
    }

    @NotNull
    public final BehaviorSubject<String> getDeviceCode() {
        return deviceCode;
    }

    @NotNull
    public final BehaviorSubject<Boolean> getRetryModeEnabled() {
        return retryModeEnabled;
    }

    @NotNull
    public final PublishSubject<CharSequence> getErrorMessage() {
        return errorMessage;
    }

    @NotNull
    public final PublishSubject<Unit> getCloseRequest() {
        return closeRequest;
    }

    @NotNull
    public final PublishSubject<Unit> getFinishRequest() {
        return finishRequest;
    }

    @NotNull
    public final PublishSubject<Unit> getDismissRequest() {
        return dismissRequest;
    }

    /** Fires once the auth server has accepted the PIN that the supporter pushed. */
    @NotNull
    public final PublishSubject<Unit> getPinCodeRequest() {
        return pinCodeRequest;
    }

    @NotNull
    public final PublishSubject<Unit> getSettingMenuEvent() {
        return settingMenuEvent;
    }

    @NotNull
    public final PublishSubject<Unit> getAboutMenuEvent() {
        return aboutMenuEvent;
    }

    @NotNull
    public final PublishSubject<Unit> getExitMenuEvent() {
        return exitMenuEvent;
    }

    @NotNull
    public final AtomicReference<String> getAddressEvent() {
        return addressEvent;
    }

    @NotNull
    public final AtomicReference<Boolean> getEnabledEvent() {
        return enabledEvent;
    }

    @NotNull
    public final AtomicReference<Boolean> getReverseConnEnabled() {
        return reverseConnEnabled;
    }

    /** The screen shows: ask for a code unless one is live, or renew it when that was asked for. */
    public final void onStart() {
        deviceCode.onNext(ReverseConnector.getDeviceId());
        if (stopped && !Boolean.TRUE.equals(retryModeEnabled.getValue())) {
            taskSerializer.execute("connect", new SynchronizedInvoker(this));
        } else {
            taskSerializer.execute("reconnect", new ReverseConnGate(this));
        }
    }

    public final void onStop() {
        menuShown.onNext(Boolean.FALSE);
    }

    public final void onRetryButtonClick() {
        // Clicks outside retry mode are ignored.
        if (!Boolean.TRUE.equals(retryModeEnabled.getValue())) {
            return;
        }
        retryModeEnabled.onNext(Boolean.FALSE);
        taskSerializer.execute("retry", new SynchronizedStarter(this));
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        taskSerializer.clear();
        enabledEvent.set(Boolean.FALSE);
        closePushConnection(this);
    }

    // Entry points for the task and subscriber classes working on this view model.
    @Nullable
    public static final PushServerConnection getPushConnection(ReverseConnViewModel model) {
        return model.pushConnection;
    }

    public static final void setPushConnection(ReverseConnViewModel model, @Nullable PushServerConnection connection) {
        model.pushConnection = connection;
    }

    public static final void setStopped(ReverseConnViewModel model, boolean stopped) {
        model.stopped = stopped;
    }

    public static final void setRunning(ReverseConnViewModel model, boolean running) {
        model.running = running;
    }

    public static final int getRetryCount(ReverseConnViewModel model) {
        return model.retryCount;
    }

    public static final void setRetryCount(ReverseConnViewModel model, int retryCount) {
        model.retryCount = retryCount;
    }

    /** A fresh start: the push-connection retry count begins again. */
    public static final void connect(ReverseConnViewModel model, TaskCompletionListener synchronizer) {
        model.retryCount = 0;
        startConnection(model, synchronizer);
    }

    /** Asks the update server for a new code, then connects the push server for it. */
    public static final void startConnection(ReverseConnViewModel model, TaskCompletionListener synchronizer) {
        model.addressEvent.set(SettingPreferences.getUpdateServerAddress());
        model.enabledEvent.set(Boolean.TRUE);
        model.retryModeEnabled.onNext(Boolean.FALSE);
        ReverseConnector.getNewReverseCode().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReverseCodeResponseConsumer(model, synchronizer), new ErrorHandlerConsumer2(model, synchronizer));
    }

    /** Drops the live code, if any, and asks for a new one. */
    public static final void reconnect(ReverseConnViewModel model, TaskCompletionListener synchronizer) {
        model.enabledEvent.set(Boolean.FALSE);
        closePushConnection(model);
        connect(model, synchronizer);
    }

    /** The push server failed again: wait in retry mode for the user. */
    public static final void retryLater(ReverseConnViewModel model, TaskCompletionListener synchronizer) {
        toRetryMode(model);
        synchronizer.notifyFinished();
    }

    public static final void handleError(ReverseConnViewModel model, Throwable t, TaskCompletionListener synchronizer) {
        Logger.error("Reverse connection failed :: " + t);
        model.errorMessage.onNext(ResourceProvider.describeError(t));
        toRetryMode(model);
        synchronizer.notifyFinished();
    }

    /** The push server dropped the connection while the code was live. */
    public static final void handleConnectionError(ReverseConnViewModel model, Throwable t) {
        if (!model.stopped) {
            model.taskSerializer.execute("error", new ErrorForwarder(model, t));
        }
    }

    /** The countdown ran out: the code is expired at the server and the push connection closed. */
    public static final void onReverseCodeExpired(final ReverseConnViewModel model, final String code) {
        if (model.stopped || !Boolean.TRUE.equals(model.enabledEvent.get())) {
            return;
        }
        model.taskSerializer.execute("expire", (Function1<Object, Unit>) o -> {
            TaskCompletionListener synchronizer = (TaskCompletionListener) o;
            ReverseConnector.expireReverseCode(code).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CleanupAndDisconnectRunnable(model, synchronizer), new ErrorHandlerConsumer2(model, synchronizer));
            return Unit.INSTANCE;
        });
    }

    public static final void onPushConnectionClosed(ReverseConnViewModel model, TaskCompletionListener synchronizer) {
        model.remainingTime.onNext(0L);
        toRetryMode(model);
        synchronizer.notifyFinished();
    }

    /** The supporter pushed a PIN: connect the auth server with it. */
    public static final void connectAuthServer(ReverseConnViewModel model, String pinCode) {
        model.taskSerializer.execute("connect:" + pinCode, new SynchronizerInvoker2(model, pinCode));
    }

    private static void toRetryMode(ReverseConnViewModel model) {
        model.enabledEvent.set(Boolean.FALSE);
        closePushConnection(model);
        model.prepared.onNext(Boolean.FALSE);
        model.retryModeEnabled.onNext(Boolean.TRUE);
    }

    private static void closePushConnection(ReverseConnViewModel model) {
        model.stopped = true;
        PushServerConnection connection = model.pushConnection;
        if (connection != null) {
            model.pushConnection = null;
            ReverseConnector.disconnectPushServer(connection).onErrorComplete(Functions.alwaysTrue()).subscribe();
        }
    }
}
