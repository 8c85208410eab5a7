/*
 * Tracks whether this device is registered for reverse connection, and builds the RxJava chains
 * that register it, reach a push server, watch that connection and unregister it. The state is the
 * device code and the registered flag in ReverseConnPreferences, read against the register-device
 * setting. The register and unregister chains run on the io scheduler and map failures to
 * RCException through toNetworkError. connectPushServer yields one connection, which the observe,
 * save and disconnect methods then take.
 */
package com.raltetix.rs.reverse;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.connect.config.DeviceInfo;
import com.raltetix.rs.pref.ReverseConnPreferences;
import com.raltetix.rs.pref.SettingPreferences;
import com.raltetix.rs.util.NetworkUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

public final class DeviceRegister {
	public static final DeviceRegister INSTANCE = new DeviceRegister();

	private DeviceRegister() {}

	private static boolean isServiceReady() {
		return SettingPreferences.getRegisterDeviceEnabled();
	}

	/**
	 * With the setting on, exactly one of isRegistered and isRegistering holds. isUnregistering
	 * needs the setting off with a code or a flag left over.
	 */
	public static boolean isRegistered() {
		return SettingPreferences.getRegisterDeviceEnabled() && (ReverseConnPreferences.INSTANCE.getDeviceCode().length() > 0) && ReverseConnPreferences.INSTANCE.getDeviceRegistered();
	}

	public static boolean isRegistering() {
		return SettingPreferences.getRegisterDeviceEnabled() && ((((CharSequence)ReverseConnPreferences.INSTANCE.getDeviceCode()).length() == 0) || !ReverseConnPreferences.INSTANCE.getDeviceRegistered());
	}

	public static boolean isUnregistering() {
		return !SettingPreferences.getRegisterDeviceEnabled() && ((ReverseConnPreferences.INSTANCE.getDeviceCode().length() > 0) || ReverseConnPreferences.INSTANCE.getDeviceRegistered());
	}

	public static String getDeviceCode() {
		return ReverseConnPreferences.INSTANCE.getDeviceCode();
	}

	public static String getDeviceKey() {
		return ReverseConnPreferences.INSTANCE.getDeviceId();
	}

	/**
	 * clearDeviceCode undoes this, leaving an empty code and a false flag, so isUnregistering
	 * turns false.
	 */
	public static void setDeviceCode(DeviceInfo response) {
		ReverseConnPreferences.INSTANCE.setDeviceCode(response.deviceNo);
		ReverseConnPreferences.INSTANCE.setDeviceRegistered(response.register);
	}

	public static void clearDeviceCode() {
		ReverseConnPreferences.INSTANCE.setDeviceCode("");
		ReverseConnPreferences.INSTANCE.setDeviceRegistered(false);
	}

	public static void onRegistered() {
		ReverseConnPreferences.INSTANCE.setDeviceRegistered(true);
	}

	public static final String readDeviceId() {
		return ReverseConnPreferences.INSTANCE.getDeviceId();
	}

	// Keeps an RCException as it is; otherwise 63005 while the network is unavailable.
	public static final RCException toNetworkError(DeviceRegister register, Throwable t, int defaultErrorCode) {
		// Example: with default 63909, an IOException becomes code 63909 while a network is
		// active.
		return t instanceof RCException ? (RCException)t : (NetworkUtil.isActiveNetworkConnected() ? new RCException(register, defaultErrorCode) : new RCException(register, 63005));
	}

	public static Single registerDevice() {
		// The doOnSubscribe consumer runs before the callable. Errors are logged first, then
		// replaced by the mapper's result.
		Single single = Single.fromCallable((Callable)RegisterDeviceCallable.INSTANCE).doOnSubscribe((Consumer)NetworkReadyCheckConsumer.INSTANCE).subscribeOn(Schedulers.io()).doOnError((Consumer)DeviceCodeErrorConsumer.INSTANCE).onErrorResumeNext((Function)SingleErrorMapper2.INSTANCE);
		return single;
	}

	public static Single connectPushServer(DeviceInfo response) {
		String[] hosts = response.servers;
		// Hosts are tried in array order. Every connection, including the one kept, passes through
		// ConnectionCloser before the filter, and firstElement stops at the first that passes. If
		// none passes, NoHostRunnable runs and toSingle fails with NoSuchElementException, which
		// meets the same error handling.
		Single single = Observable.fromArray(hosts).map((Function)SslHostMapper.INSTANCE).map((Function)ConnectionFactory.INSTANCE).doOnComplete((io.reactivex.functions.Action)NoHostRunnable.INSTANCE).doOnNext((Consumer)ConnectionCloser.INSTANCE).filter((io.reactivex.functions.Predicate)ConnectedFilter.INSTANCE).subscribeOn(Schedulers.io()).firstElement().toSingle().doOnError((Consumer)DeviceCodeSubscribeErrorConsumer.INSTANCE).onErrorResumeNext((Function)PushConnectionErrorMapper.INSTANCE);
		return single;
	}

	public static Observable observeDeviceRegisteredMessage(PushServerConnection connection) {
		// Each message that passes RegisterOkFilter yields one item. A parse error is logged and
		// becomes false, which the last filter drops, so the stream then just completes.
		Observable observable = connection.getArrivedMessage().map((Function)StringToJsonMapper.INSTANCE).filter((io.reactivex.functions.Predicate)RegisterOkFilter.INSTANCE).doOnError((Consumer)ParseErrorLogger2.INSTANCE).map((Function)AlwaysTrueJsonMapper.INSTANCE).onErrorReturn((Function)AlwaysFalseErrorMapper.INSTANCE).filter((io.reactivex.functions.Predicate)TrueBooleanFilter.INSTANCE).map((Function)BooleanConsumerMapper.INSTANCE).toObservable();
		return observable;
	}

	public static Completable observePushServerDisconnection(PushServerConnection connection) {
		// Disconnection is delivered on the Android main thread.
		Completable completable = connection.getDisconnected().observeOn(AndroidSchedulers.mainThread()).doOnError((Consumer)DeviceCodeSubscribeErrorConsumer.INSTANCE).onErrorResumeNext((Function)CompletableErrorMapper2.INSTANCE);
		return completable;
	}

	// Called once connected, as ReverseConnector's: saves the push server on the web server.
	public static Completable savePushServer(PushServerConnection connection) {
		String url = StringsKt.removePrefix(connection.getUri(), (CharSequence)"ssl://");
		// Errors are logged but not mapped, unlike in the register chains.
		Completable completable = Completable.fromCallable((Callable)(new RemoteRequestCall(url))).subscribeOn(Schedulers.io()).doOnError((Consumer)PushNotifyErrorConsumer.INSTANCE);
		return completable;
	}

	// Called on teardown, as ReverseConnector's: ends the MQTT connection.
	public static Completable disconnectPushServer(PushServerConnection connection) {
		Completable completable = Completable.fromCallable((Callable)(new DisconnectTask(connection))).subscribeOn(Schedulers.io());
		return completable;
	}

	public static Completable unregisterDevice() {
		Completable completable = Completable.fromCallable((Callable)SaveDeviceNumberCallable.INSTANCE).doOnSubscribe((Consumer)NetworkReadyGuardConsumer.INSTANCE).subscribeOn(Schedulers.io()).doOnError((Consumer)UnregisterErrorLogger.INSTANCE).onErrorResumeNext((Function)ErrorToCompletable.INSTANCE);
		return completable;
	}

	private final RCException toRcException(Throwable t, int defaultErrorCode) {
		// Same mapping as toNetworkError, with this instance given to RCException.
		return t instanceof RCException ? (RCException)t : (NetworkUtil.isActiveNetworkConnected() ? new RCException((Object)this, defaultErrorCode) : new RCException((Object)this, 63005));
	}
}
