/*
 * Static entry points for reverse connection, each returning an RxJava Single, Observable or
 * Completable. Together they fetch a reverse code, connect to a push server from the access-code
 * response, watch that connection for PIN-code messages and for disconnection, and time the code
 * out. They also save the chosen host, send the PIN to the auth server, and expire the code.
 * Methods that run a task subscribe on the IO scheduler, and most of them log errors before
 * mapping them. Device identifiers come from ReverseConnPreferences and SettingPreferences.
 */
package com.raltetix.rs.reverse;

import android.content.Context;

import com.raltetix.rs.connect.config.AccessCodeInfo;
import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.pref.ReverseConnPreferences;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.NetworkUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class ReverseConnector {
    /**
     * Reverse-code lifetime in ms: 300000 is five minutes after startedAt.
     */
    private static final long TIMEOUT_REVERSE_CODE = 300000L;
    /**
     * Tick period of observeReverseCodeTimeout, giving two checks per second.
     */
    private static final long INTERVAL_CHECK_REVERSE_CODE_TIMEOUT = 500L;
    public static final ReverseConnector INSTANCE = new ReverseConnector();

    public static final String getDeviceCode() {
        ReverseConnPreferences preferences = ReverseConnPreferences.INSTANCE;
        return preferences.getDeviceCode();
    }

    public static boolean isEnabled() {
        SettingPreferences settings = SettingPreferences.INSTANCE;
        return SettingPreferences.getReverseConnEnabled();
    }

    /**
     * The key is the stored device id; it is embedded in the push topic and in the
     * force-disconnect URL.
     */
    public static String getDeviceKey() {
        ReverseConnPreferences preferences = ReverseConnPreferences.INSTANCE;
        return preferences.getDeviceId();
    }

    public static String getDeviceId() {
        SettingPreferences settings = SettingPreferences.INSTANCE;
        String deviceId;
        // The device code is returned only when registration is enabled in settings and the device
        // has registered; in every other case callers get an empty string.
        if (SettingPreferences.getRegisterDeviceEnabled()) {
            ReverseConnPreferences preferences = ReverseConnPreferences.INSTANCE;
            if (preferences.getDeviceRegistered()) {
                preferences = ReverseConnPreferences.INSTANCE;
                deviceId = preferences.getDeviceCode();
                return deviceId;
            }
        }

        deviceId = "";
        return deviceId;
    }

    public static Single getNewReverseCode() {
        // doOnSubscribe sits above subscribeOn, so ServiceCheckTask runs on the IO thread at
        // subscription, before the fetch. Errors are logged first, then replaced through
        // GetCodeErrorMapper.
        Single single = Single.fromCallable((Callable) FetchReverseCodeTask.INSTANCE).doOnSubscribe((Consumer) ServiceCheckTask.INSTANCE).subscribeOn(Schedulers.io()).doOnError((Consumer) GetCodeErrorLogger.INSTANCE).onErrorResumeNext((Function) GetCodeErrorMapper.INSTANCE);
        return single;
    }

    public static Single connectPushServer(AccessCodeInfo response) {
        String[] hosts = response.servers;
        Single single = Observable.fromArray(hosts).map((Function) SslHostMapper2.INSTANCE).map((Function) PushServerConnectionFactory.INSTANCE).doOnNext((Consumer) (new ForceDisconnectSender(response))).doOnComplete((Action) ThrowNoHost.INSTANCE).doOnNext((Consumer) ConnectionCloser.INSTANCE).filter((Predicate) ConnectedFilter.INSTANCE).subscribeOn(Schedulers.io()).firstElement().toSingle().doOnError((Consumer) SubscribeErrorLogger.INSTANCE).onErrorResumeNext((Function) SingleErrorMapper.INSTANCE);
        return single;
    }

    public static Observable observePinCodeMessage(PushServerConnection connection) {
        // Messages are parsed, kept only if ConnectOkFilter accepts them, reduced to an access
        // code, and dropped if blank. A parse error is logged and ends the stream with
        // ErrorToEmptyString's value instead of an error.
        Observable observable = connection.getArrivedMessage().map((Function) JsonParser.INSTANCE).filter((Predicate) ConnectOkFilter.INSTANCE).map((Function) AccessCodeExtractor.INSTANCE).doOnError((Consumer) ParseErrorLogger.INSTANCE).onErrorReturn((Function) ErrorToEmptyString.INSTANCE).filter((Predicate) NotBlankFilter.INSTANCE).toObservable();
        return observable;
    }

    public static Completable observePushServerDisconnection(PushServerConnection connection) {
        // observeOn delivers completion and errors on the main thread; errors are logged and then
        // replaced through ErrorToCompletable2.
        Completable completable = connection.getDisconnected().observeOn(AndroidSchedulers.mainThread()).doOnError((Consumer) ReverseCodeErrorLogger.INSTANCE).onErrorResumeNext((Function) ErrorToCompletable2.INSTANCE);
        return completable;
    }

    public static Observable observeReverseCodeTimeout(long startedAt) {
        // Ticks start at once (delay 0) on the computation scheduler and are mapped against the
        // deadline startedAt + 300000; for example, startedAt 1000 gives 301000. The stream
        // completes at the first value that NonNegativeFilter rejects.
        Observable observable = Observable.interval(0L, INTERVAL_CHECK_REVERSE_CODE_TIMEOUT, TimeUnit.MILLISECONDS, Schedulers.computation()).map((Function) (new RemainingTimeMapper(startedAt + TIMEOUT_REVERSE_CODE))).takeWhile((Predicate) NonNegativeFilter.INSTANCE);
        return observable;
    }

    public static Completable savePushServer(PushServerConnection connection) {
        String host = StringsKt.removePrefix(connection.getUri(), (CharSequence) "ssl://");
        // Errors are logged but not mapped, so subscribers receive the raw exception.
        Completable completable = Completable.fromCallable((Callable) (new SavePushServerTask(host))).subscribeOn(Schedulers.io()).doOnError((Consumer) NotifyErrorLogger.INSTANCE);
        return completable;
    }

    public static Completable connectAuthServer(Context context, String pinCode) {
        Callable task = (Callable) (new AuthServerConnectTask(context, pinCode));
        // Every failure reaches the subscriber as an RCException, with code 60000 when the network
        // is up.
        Completable completable = Completable.fromCallable(task).subscribeOn(Schedulers.io()).doOnError((Consumer) AuthErrorLogger.INSTANCE).onErrorResumeNext((Function) ErrorToCompletableMapper.INSTANCE);
        return completable;
    }

    public static Completable disconnectPushServer(PushServerConnection connection) {
        // No logging or mapping is applied, so a failure in DisconnectTask reaches the subscriber
        // unchanged.
        Completable completable = Completable.fromCallable((Callable) (new DisconnectTask(connection))).subscribeOn(Schedulers.io());
        return completable;
    }

    public static Completable expireReverseCode(String reverseCode) {
        Callable task = (Callable) (new SubmitCodeTask(reverseCode));
        // Errors are logged, then mapped through CompletableErrorMapper.
        Completable completable = Completable.fromCallable(task).subscribeOn(Schedulers.io()).doOnError((Consumer) ExpireCodeErrorLogger.INSTANCE).onErrorResumeNext((Function) CompletableErrorMapper.INSTANCE);
        return completable;
    }

    private final RCException toNetworkError(Throwable t, int defaultErrorCode) {
        RCException error;
        if (t instanceof RCException) {
            error = (RCException) t;
        } else {
            NetworkUtil network = NetworkUtil.INSTANCE;
            error = NetworkUtil.isActiveNetworkConnected() ? new RCException(this, defaultErrorCode) : new RCException(this, 63005);
        }

        return error;
    }

    // Same mapping as the private variant, reachable from the error-mapping callbacks.
    public static final RCException toNetworkError(ReverseConnector connector, Throwable t, int defaultErrorCode) {
        // An RCException passes through. Anything else becomes one: with the network up and
        // default 60000, a timeout gives code 60000, while any error raised offline gives 63005.
        if (t instanceof RCException) {
            return (RCException) t;
        }
        NetworkUtil network = NetworkUtil.INSTANCE;
        if (!NetworkUtil.isActiveNetworkConnected()) {
            return new RCException(connector, 63005);
        }
        return new RCException(connector, defaultErrorCode);
    }

    /**
     * The class is used only through INSTANCE and its static methods.
     */
    private ReverseConnector() {
    }
}
