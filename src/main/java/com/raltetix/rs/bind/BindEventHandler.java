/*
 * Dispatches numbered session events to the owning ServiceBinder and turns them into connect,
 * disconnect, reconnect, screen-capture and error-report actions. The static
 * ServiceBinder.lastInfo records the last state type handled. Cases 1, 2, 3, 8, 9, 10, 41, 42 and
 * 43 act only when the type differs from it, so a repeated event is ignored until another type
 * intervenes. Cases 1, 2, 41, 42 and 43 each cancel and null owner.reconnectTimer and call
 * clearState before they start, stop or restart anything. Error codes 20481, 20581 and 20681 are
 * reported on every arrival.
 */
package com.raltetix.rs.bind;

import android.util.Log;

import com.raltetix.config.Settings2;
import com.raltetix.e.a.session.SessionConfigBuilder;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.reconnect.HostPort;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.ErrorLogReport;
import com.raltetix.rs.util.MainThreadHelper;
import com.raltetix.rs.util.RemoteCallLog;

final class BindEventHandler implements PacketListener {
	final ServiceBinder owner;

	BindEventHandler(final ServiceBinder owner) {
		this.owner = owner;
	}

	@Override
	public final void onPacket(int type, byte[] data) {
		ErrorLogReport report;

		switch (type) {
		case 21:
			// lastInfo is set here without the repeat check, so a stats event between two
			// identical state events lets the second one act again: 1, 21, 1 runs the connect path
			// twice.
			ServiceBinder.lastInfo = type;
			RemoteCallLog.info("ServiceBind", "INFO_RC45_STATICS");
			ServiceBinder.logStats(data);
			break;
		case 15:
			RemoteCallLog.info("ServiceBind", "INFO_DATACHANNEL_PATH");
			// The relay flag is true when the bytes, decoded with the platform default charset,
			// contain "Relay"; any other text sets it false.
			owner.notifier.setRelayPath(new String(data).contains("Relay"));
			break;
		case 1:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "INFO_CONNECTED");
				// A connect resets the reconnect bookkeeping and cancels any pending timer, so
				// that timer cannot fire against the new connection.
				ReconnectManager.reset();

				if (owner.reconnectTimer != null) {
					owner.reconnectTimer.cancel();
					owner.reconnectTimer = null;
				}

				ServiceBinder.clearState(owner);
				// If the session fails to start, the exception is logged and the session is
				// stopped rather than left half started.
				try {
					ServiceBinder.startSession(owner);
				} catch (Exception e) {
					RemoteCallLog.error("ServiceBind",
							Log.getStackTraceString(e));
					owner.stopSession();
				}
			}
			break;
		case 2:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "INFO_DISCONNECTED");

				ReconnectManager.releaseWaiter();

				if (owner.reconnectTimer != null) {
					owner.reconnectTimer.cancel();
					owner.reconnectTimer = null;
				}

				ServiceBinder.clearState(owner);
				owner.stopSession();
			}
			break;
		case 6:
			RemoteCallLog.info("ServiceBind", "INFO_HOLE_SCREEN_CHANGED");
			if (ServiceBinder.hasDrawing(owner)) {
				RemoteCallLog.info("ServiceBind", "clearDrawing");
				owner.notifier.clearDrawing();
			}
			break;
		case 23:
			// The session asks for the screen (an engine without its own capture: ProjectionEngine
			// takes 23 itself). The video channel connects to the vHub and starts the capture.
			if (!owner.vdoChannel.isActive()) {
				// The request is sent only while the video channel is inactive, so a repeated 23
				// during capture does nothing.
				GateInfo gate = GateInfo.getInstance();
				owner.vdoChannel.sendRequest(gate.guid, new SessionConfigBuilder().setHost(gate.vhubAddr)
						.setPrimaryTarget(new HostPort(gate.vhubIp, gate.vhubPort)).build());
			}
			break;
		case 299:
			RemoteCallLog.info("ServiceBind", "INFO_SONY_REJECTED");
			ServiceBinder.handleSonyRejected(owner);
			break;
		case 3:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "INFO_SRNSERVICE_DESTROY");
				ServiceBinder.stopAgentService();
			}
			break;
		case 41:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				AppContext.checkRc45(owner.context);

				RemoteCallLog.info("ServiceBind", "RC45_RECONNECT_START");

				if (owner.reconnectTimer != null) {
					owner.reconnectTimer.cancel();
					owner.reconnectTimer = null;
				}

				ServiceBinder.clearState(owner);
				// With skipReconnectRestart set, the state is cleared but the session keeps
				// running and the app is not restarted.
				if (!Settings2.skipReconnectRestart) {
					owner.stopSession();
					ReconnectManager.startAppAndRelease(ServiceBinder.getContext(), ServiceBinder.isAndroid5Plus);
				}
			}
			break;
		case 42:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "RC45_RECONNECT_COMPLETE");

				if (owner.reconnectTimer != null) {
					owner.reconnectTimer.cancel();
					owner.reconnectTimer = null;
				}

				ServiceBinder.clearState(owner);
				owner.notifier.onReconnected();

				if (AppContext.checkRc45(owner.context)) {
					return;
				}
			}
			break;
		case 44:
			// Unlike the other reconnect cases, 44 begins a reconnect on every arrival, even when
			// it repeats.
			ServiceBinder.lastInfo = type;
			RemoteCallLog.info("ServiceBind", "RC45_RECONNECT_ING");
			ServiceBinder.beginReconnect(owner);
			break;
		case 43:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "RC45_RECONNECT_FAIL");
				MainThreadHelper.post(() -> showReconnectError());
				report = ErrorLogReport.INSTANCE;
				String message = owner.context.getString(R.string.err_server);
				report = ErrorLogReport.INSTANCE;
				ErrorLogReport.getReportOption();
				ErrorLogReport.reportDetailError("63006", "RC45 Error : ", message);

				if (owner.reconnectTimer != null) {
					owner.reconnectTimer.cancel();
					owner.reconnectTimer = null;
				}
				ServiceBinder.clearState(owner);
				// Clearing sessionActive also ends the KeepAliveThread loop, which runs only while
				// this flag is true.
				ServiceBinder.sessionActive = false;
				ServiceBinder.resetConnectionState(owner);
				owner.ftpChannel.close();
				owner.vdoChannel.close();

				ServiceBinder.stopAgentService();
				// The app restart is skipped when ReconnectManager already marks the link as
				// disconnected.
				if (!ReconnectManager.disconnected)
					ReconnectManager.startAppAndRelease(ServiceBinder.getContext(), ServiceBinder.isAndroid5Plus);
			}
			break;
		case 20581: {
			// The dialog is shown on the main thread, while the report below is sent from the
			// calling thread.
			MainThreadHelper.post(() -> showServerError());
			report = ErrorLogReport.INSTANCE;
			String message = owner.context.getString(R.string.err_server);
			report = ErrorLogReport.INSTANCE;
			ErrorLogReport.getReportOption();
			ErrorLogReport.reportDetailError("63006", "RC45 Error : ", message);
			break;
		}
		case 20481:
		case 20681: {
			// reported only, no message shown to the user
			report = ErrorLogReport.INSTANCE;
			String message = owner.context.getString(R.string.err_server);
			report = ErrorLogReport.INSTANCE;
			ErrorLogReport.getReportOption();
			ErrorLogReport.reportDetailError("63006", "RC45 Error : ", message);
			break;
		}
		// FTP and screen state events are only logged, once per change.
		case 8:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "INFO_FTPCONNECTED");
			}
			break;
		case 9:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "INFO_FTPDISCONNECTED");
			}
			break;
		case 10:
			if (ServiceBinder.lastInfo != type) {
				ServiceBinder.lastInfo = type;
				RemoteCallLog.info("ServiceBind", "INFO_SCREENDISCONNECTED");
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Both helpers run on the main thread through MainThreadHelper.post.
	 */
	private static void showServerError() {
		AppContext.showError(R.string.err_server);
	}

	private static void showReconnectError() {
		AppContext.showError(R.string.err_reconnfail);
	}
}
