/*
 * Prepares and binds the remote-support engine and connects it to the gateway. prepare calls
 * ProcessManager.killRaltetixProcesses and then bindEngine2. connect obtains the binder through
 * BindingSupplier on the io scheduler, pairs it with the agreement events and hands each pair to
 * PairResultHandler. reconnect obtains it again and passes it to ContextConnectConsumer. A binder
 * that is null, or whose waitForEngine returns false, fails with RCException 61101 after an error
 * report. destroy unbinds and, like requestRejectTerms, sends a fire-and-forget request to the
 * gateway's reject URL when one is set.
 */
package com.raltetix.rs.reverse;

import android.content.Context;
import android.util.Log;

import com.raltetix.rs.exception.RCException;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.sysinfo.ProcessManager;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.util.RsupApplication;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import kotlin.text.StringsKt;

public final class EngineConnector {
	private final RsupApplication application;

	public EngineConnector(RsupApplication application) {
		super();
		this.application = application;
	}

	public static final RsupApplication getApplication(EngineConnector connector) {
		return connector.application;
	}

	public static final void requestRejectTerms() {
		EngineConnector.queryRejectTerms();
	}

	public final void prepare() {
		Context context = (Context)this.application;
		ProcessManager.killRaltetixProcesses(context);
		this.application.bindEngine2();
	}

	public final Observable connect(Observable agreementEvent) {
		// flatMap with delayErrors false ends the whole stream on the first error from either
		// side. Each result goes to ConnectedResetConsumer, and errors are logged before reaching
		// the subscriber.
		Observable observable = Observable.fromCallable((Callable)(new BindingSupplier(this))).subscribeOn(Schedulers.io()).flatMap((Function)(new BindingPairFlow(agreementEvent)), false).map((Function)(new PairResultHandler(this))).doOnNext((Consumer)ConnectedResetConsumer.INSTANCE).doOnError((Consumer)EngineConnectErrorLogger.INSTANCE);
		return observable;
	}

	final Observable reconnect() {
		Observable observable = Observable.fromCallable((Callable)(new ServiceBindingSupplier(this))).doOnNext((Consumer)(new ContextConnectConsumer(this))).subscribeOn(Schedulers.io());
		return observable;
	}

	public static void destroy() {
		RsupApplication.unbindEngine();
		EngineConnector.queryRejectTerms();
	}

	private final ServiceBinder bindEngine() {
		ServiceBinder instance = ServiceBinder.getInstance();
		// A null instance and a false result from waitForEngine both fall through to the failure
		// path.
		if(instance != null && instance.waitForEngine()) {
			return instance;
		}

		// The exception is reported with its code and stack trace, then thrown unchecked by
		// sneakyThrow. That call throws, so the outer throw is never reached and only ends the
		// method on a throw.
		RCException exception = new RCException(this, 61101);
		String errorCode = String.valueOf(exception.getErrorCode());
		String stackTraceString = Log.getStackTraceString(exception);
		ErrorLogReport.optionalReport(errorCode, "Engine Bind Error : ", stackTraceString);
		throw EngineConnector.<RuntimeException>sneakyThrow(exception);
	}

	private final void updateServerInfo(ServiceBinder binder) {
		Context context = (Context)this.application;
		GateInfo.getInstance();
		String gatewayResponse = GateInfo.getInstance().gateResponse;
		Object[] elements = new Object[3];
		GateInfo.getInstance();
		elements[0] = GateInfo.getServerPath();
		GateInfo.getInstance();
		elements[1] = GateInfo.getServerUrl();
		GateInfo.getInstance();
		elements[2] = GateInfo.getServerHost();
		// The three %s placeholders take path, URL and host in that order.
		RemoteCallLog.info("Gateway", String.format("serverInfo : update - %s, gateway - %s, auth - %s", elements));
		binder.connect(context, gatewayResponse);
	}

	private static void queryRejectTerms() {
		String rejectUrl = GateInfo.getInstance().rejectUrl;
		if(rejectUrl != null) {
			// A null or whitespace-only URL sends nothing. Otherwise the request runs on io, and
			// onErrorReturn turns any error into a value, so the bare subscribe call never
			// receives an error.
			if(!StringsKt.isBlank((CharSequence)rejectUrl)) {
				Observable.fromCallable((Callable)(new EngineStartTask(rejectUrl))).subscribeOn(Schedulers.io()).onErrorReturn((Function)RejectTermsErrorHandler.INSTANCE).subscribe();
			}
		}

	}

	/**
	 * Static form of bindEngine for a given connector, with the same rules and code 61101.
	 */
	public static final ServiceBinder getEngineBinding(EngineConnector connector) {
		ServiceBinder instance = ServiceBinder.getInstance();
		if(instance != null && instance.waitForEngine()) {
			return instance;
		}

		RCException exception = new RCException(connector, 61101);
		String errorCode = String.valueOf(exception.getErrorCode());
		String stackTraceString = Log.getStackTraceString(exception);
		ErrorLogReport.optionalReport(errorCode, "Engine Bind Error : ", stackTraceString);
		throw EngineConnector.<RuntimeException>sneakyThrow(exception);
	}

	/**
	 * Static form of updateServerInfo for a given connector.
	 */
	public static final void updateServerInfoOf(EngineConnector connector, ServiceBinder binder) {
		Context context = (Context)connector.application;
		GateInfo.getInstance();
		String gatewayResponse = GateInfo.getInstance().gateResponse;
		Object[] elements = new Object[3];
		GateInfo.getInstance();
		elements[0] = GateInfo.getServerPath();
		GateInfo.getInstance();
		elements[1] = GateInfo.getServerUrl();
		GateInfo.getInstance();
		elements[2] = GateInfo.getServerHost();
		RemoteCallLog.info("Gateway", String.format("serverInfo : update - %s, gateway - %s, auth - %s", elements));
		binder.connect(context, gatewayResponse);
	}

	// Rethrows the exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so checked exceptions pass out too.
		throw (T) thrown;
	}
}
