package com.raltetix.rs.reverse;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.net.web.RegisterDeviceResponse;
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
	 * Needs the feature enabled, a non-empty device code and the registered flag set.
	 */
	public static boolean isRegistered() {
		return SettingPreferences.getRegisterDeviceEnabled() && (ReverseConnPreferences.getDeviceCode().length() > 0) && ReverseConnPreferences.getDeviceRegistered();
	}

	/**
	 * While enabled, this is exactly the negation of isRegistered: a missing code or an unset flag
	 * counts as in progress.
	 */
	public static boolean isRegistering() {
		return SettingPreferences.getRegisterDeviceEnabled() && ((((CharSequence)ReverseConnPreferences.getDeviceCode()).length() == 0) || !ReverseConnPreferences.getDeviceRegistered());
	}

	/**
	 * When disabled, a leftover code or flag means unregistration is pending; clearDeviceCode
	 * resets both.
	 */
	public static boolean isUnregistering() {
		return !SettingPreferences.getRegisterDeviceEnabled() && ((ReverseConnPreferences.getDeviceCode().length() > 0) || ReverseConnPreferences.getDeviceRegistered());
	}

	public static String getDeviceCode() {
		return ReverseConnPreferences.getDeviceCode();
	}

	private static String getDeviceId() {
		return ReverseConnPreferences.getDeviceId();
	}

	/**
	 * The flag comes from the response, so a code can be stored unregistered, and isRegistering
	 * stays true until onRegistered.
	 */
	public static void setDeviceCode(RegisterDeviceResponse response) {
		ReverseConnPreferences.setDeviceCode(response.deviceCode);
		ReverseConnPreferences.setDeviceRegistered(response.register);
	}

	public static void clearDeviceCode() {
		// Afterwards isUnregistering is false, and isRegistering is true while the feature is
		// enabled.
		ReverseConnPreferences.setDeviceCode("");
		ReverseConnPreferences.setDeviceRegistered(false);
	}

	public static void onRegistered() {
		ReverseConnPreferences.setDeviceRegistered(true);
	}

	public static final String readDeviceId() {
		return ReverseConnPreferences.getDeviceId();
	}

	// Keeps an RCException as it is; otherwise 63005 while the network is unavailable.
	public static final RCException toNetworkError(DeviceRegister register, Throwable t, int defaultErrorCode) {
		return t instanceof RCException ? (RCException)t : (NetworkUtil.isAvailable() ? new RCException(register, defaultErrorCode) : new RCException(register, 63005));
	}

	public static Single registerDevice() {
		Single single = Single.a((Callable)RegisterDeviceCallable.INSTANCE).a((Consumer)NetworkReadyCheckConsumer.INSTANCE).b(Schedulers.io()).b((Consumer)DeviceCodeErrorConsumer.INSTANCE).b((Function)RegisterErrorMapper.INSTANCE);
		return single;
	}

	public static Single connectPushServer(RegisterDeviceResponse response) {
		String[] hosts = response.hosts;
		Single single = io.reactivex.l.bq.a(hosts).d((Function)SslHostMapper.INSTANCE).d((Function)ConnectionFactory.INSTANCE).a((io.reactivex.e.a_2)NoHostRunnable.INSTANCE).c((Consumer)PushConnectionCloser.INSTANCE).a((io.reactivex.e.r)PushConnectionActiveFilter.INSTANCE).b(Schedulers.io()).h().f().b((Consumer)DeviceCodeErrorLogger.INSTANCE).b((Function)PushConnectionErrorMapper.INSTANCE);
		return single;
	}

	public static Observable observeDeviceRegisteredMessage(PushServerConnection connection) {
		Observable observable = connection.getArrivedMessage().d((Function)StringToJsonMapper.INSTANCE).a((io.reactivex.e.r)RegisterOkFilter.INSTANCE).a((Consumer)MessageParseErrorLogger.INSTANCE).d((Function)AlwaysTrueJsonMapper.INSTANCE).e((Function)AlwaysFalseErrorMapper.INSTANCE).a((io.reactivex.e.r)TrueBooleanFilter.INSTANCE).d((Function)BooleanConsumerMapper.INSTANCE).h();
		return observable;
	}

	public static Completable observePushServerDisconnection(PushServerConnection connection) {
		Completable completable = connection.getDisconnected().a(AndroidSchedulers.mainThread()).a((Consumer)DeviceCodeSubscribeErrorConsumer.INSTANCE).a((Function)DisconnectionErrorMapper.INSTANCE);
		return completable;
	}

	public static Completable notifyPushServer(PushServerConnection connection) {
		String url = StringsKt.removePrefix(connection.getUri(), (CharSequence)"ssl://");
		// The request is made on the io scheduler, only once the Completable is subscribed.
		Completable completable = Completable.fromCallable((Callable)(new RemoteRequestCall(url))).subscribeOn(Schedulers.io()).a((Consumer)PushNotifyErrorConsumer.INSTANCE);
		return completable;
	}

	public static Completable disconnectPushServer(PushServerConnection connection) {
		// Nothing is disconnected until the Completable is subscribed; the work then runs on the
		// io scheduler.
		Completable completable = Completable.fromCallable((Callable)(new PushConnectionDisconnecter(connection))).subscribeOn(Schedulers.io());
		return completable;
	}

	public static Completable unregisterDevice() {
		Completable completable = Completable.fromCallable((Callable)SaveDeviceNumberCallable.INSTANCE).b((Consumer)NetworkReadyGuardConsumer.INSTANCE).subscribeOn(Schedulers.io()).a((Consumer)UnregisterErrorLogger.INSTANCE).a((Function)ErrorToCompletable.INSTANCE);
		return completable;
	}

	/**
	 * Same mapping as toNetworkError, with this instance as the exception source.
	 */
	private final RCException toRcException(Throwable t, int defaultErrorCode) {
		return t instanceof RCException ? (RCException)t : (NetworkUtil.isAvailable() ? new RCException((Object)this, defaultErrorCode) : new RCException((Object)this, 63005));
	}
}
