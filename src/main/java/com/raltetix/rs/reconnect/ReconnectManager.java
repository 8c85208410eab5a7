/*
 * Drives recovery of a dropped session from shared static state. disconnect records when and how
 * the link was lost, startReconnection starts a background retry loop, and cancel, quit, reset and
 * releaseWaiter steer or end it from other threads. stateSubject holds the current STATE_ value,
 * and every change to it is made while synchronized on the subject. Each attempt checks the
 * network, asks the gate service for a reconnection GUID and gateway, rebuilds the access key from
 * queryString, restarts the engine and connects, then polls until the session is active or a limit
 * is reached. disconnect must run first, because startReconnection accepts only DISCONNECTED,
 * TIMEOUT or CANCELED.
 */
package com.raltetix.rs.reconnect;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.connect.config.GatewayInfo;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.MainThreadHelper;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.util.RsupApplication;
import com.raltetix.util.logging.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReconnectManager {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DISCONNECTED = 1;
    public static final int STATE_RECONNECTING = 2;
    public static final int STATE_RESET = 3;
    public static final int STATE_TIMEOUT = 4;
    public static final int STATE_CANCELING = 5;
    public static final int STATE_CANCELED = 6;
    public static final int STATE_EXPIRED = 7;
    public static final int STATE_QUIT = 8;
    public static final int STATE_QUITTED = 9;
    /**
     * Set by disconnect and cleared by reset; unrecoverable is true when either side closed the
     * session on purpose, which sends the state to IDLE instead of DISCONNECTED.
     */
    public static boolean disconnected = false;
    public static boolean unrecoverable = false;
    public static long disconnectTimeMillis = 0;
    public static String disconnectTimeStamp = "0";
    public static String disconnectTime = "";
    /**
     * Cleared on each disconnect so the next reconnectDirect requests a fresh GUID; roomId,
     * encUrid and queryString are read here when querying and building the access key.
     */
    public static String guid = "";
    public static String encUrid = "";
    public static String roomId = "";
    public static String queryString = "";
    /**
     * Limits: 5 minutes from disconnect to expiry, 60 seconds from reconnection start to timeout,
     * and 20 seconds of waiting after a quit during reconnection.
     */
    private static final long EXPIRE_MILLIS = 5*60*1000L;
    private static final long TIMEOUT_MILLIS = 60*1000L;
    private static final long QUIT_WAIT_MILLIS = 20*1000L;
    /**
     * A BehaviorSubject keeps its latest value, so a new subscriber at once receives the current
     * state.
     */
    public static final BehaviorSubject stateSubject = BehaviorSubject.createDefault(Integer.valueOf(STATE_IDLE));
    private static long reconnectStartTime = 0;
    private static long quitTime = 0;
    /**
     * A new latch is created on each attempt; reset and releaseWaiter count it down to end the
     * current wait early, which is why they copy it into a local first.
     */
    private static CountDownLatch reconnectLatch = null;

    public static void disconnect(boolean closedLocally, boolean closedRemotely) {
        long currentTimeMillis = System.currentTimeMillis();
        GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        gregorianCalendar.setTimeInMillis(currentTimeMillis);
        Logger.info("Disconnect at [" + currentTimeMillis + ", " + gregorianCalendar.getTimeInMillis() + "]");
        disconnected = true;
        unrecoverable = closedLocally || closedRemotely;
        disconnectTimeMillis = currentTimeMillis;
        // The calendar holds the same instant, so this string equals currentTimeMillis; the fields
        // read below are YEAR, zero-based MONTH plus one, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE.
        disconnectTimeStamp = String.valueOf(gregorianCalendar.getTimeInMillis());

        // year;month;day;hour;minute in GMT
        disconnectTime = gregorianCalendar.get(1) + ";" + (gregorianCalendar.get(2) + 1) + ";" + gregorianCalendar.get(5) + ";" + gregorianCalendar.get(11) + ";" + gregorianCalendar.get(12);

        guid = "";
        synchronized (stateSubject) {
            // Only DISCONNECTED lets startReconnection proceed; an intentional close goes straight
            // to IDLE.
            stateSubject.onNext(Integer.valueOf(unrecoverable ? 0 : 1));
        }
    }

    public static void reset() {
        // Releasing the latch lets a running waitForReconnect return at once instead of polling
        // until a limit.
        CountDownLatch countDownLatch = reconnectLatch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
        synchronized (stateSubject) {
            // RESET is emitted just before IDLE so observers can tell a reset from a plain idle
            // state; an already idle state emits nothing.
            if (((Integer) stateSubject.getValue()).intValue() != 0) {
                stateSubject.onNext(Integer.valueOf(3));
                stateSubject.onNext(Integer.valueOf(0));
            }
        }
        disconnected = false;
        unrecoverable = false;
        reconnectStartTime = 0;
        quitTime = 0;
    }

    /**
     * Ends the current attempt's wait without changing the state, so the loop re-evaluates
     * updateFinished and may retry.
     */
    public static void releaseWaiter() {
        CountDownLatch countDownLatch = reconnectLatch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }

    public static void startReconnection(Context context) {
        synchronized (stateSubject) {
            int intValue = (Integer) stateSubject.getValue();
            // Switching to RECONNECTING under the same lock makes a second concurrent call fail
            // this check.
            if (intValue != 1 && intValue != 4 && intValue != 6) {
                Logger.warn("Failed to start reconnection :: Invalid State = " + String.valueOf(intValue));
                return;
            }
            stateSubject.onNext(Integer.valueOf(2));
            // Start of the 60-second window checked by isTimedOut.
            reconnectStartTime = System.currentTimeMillis();
        }
        Logger.info("Start reconnection");
        // The loop blocks on sleeps and latch waits, so it runs on the IO scheduler instead of the
        // caller's thread.
        Schedulers.io().scheduleDirect(() -> runReconnection(context));
    }

    private static void runReconnection(Context context) {
        int i = 0;
        // updateFinished is also checked before the first attempt, so an already active session
        // ends the run after zero attempts; attempts are 3 seconds apart.
        while (!updateFinished()) {
            i++;
            Logger.debug("reconnect[" + i + "]...");
            reconnectOnce(context);
            if (updateFinished()) {
                break;
            }
            SystemClock.sleep(3000);
        }
        Logger.debug("Reconnection is finished :: " + i + ", " + (System.currentTimeMillis() - reconnectStartTime) + "ms");
    }

    private static void reconnectOnce(Context context) {
        // Any failure, including an unavailable network, is only logged; the loop retries until
        // updateFinished reports a final state.
        try {
            checkNetwork();
            reconnectDirect(context);
            waitForReconnect(reconnectAndWait(context));
        } catch (Exception e) {
            Logger.error("Failed to reconnect :: " + String.valueOf(e));
            Logger.error(e);
        }
    }

    /**
     * Order matters: restart the session, bind the engine on the main thread, wait for the engine,
     * then connect with the access key built by reconnectDirect.
     */
    private static CountDownLatch reconnectAndWait(Context context) throws InterruptedException {
        ServiceBinder.getInstance().restartSession();

        CountDownLatch countDownLatch = new CountDownLatch(1);
        MainThreadHelper.post(() -> startAppAndRelease(context, countDownLatch));
        // The await result is ignored, so after 20 seconds the attempt continues even if the
        // engine has not been bound yet.
        countDownLatch.await(20, TimeUnit.SECONDS);

        ServiceBinder.getInstance().waitForEngine();

        // The latch is published before connectTo so that reset or releaseWaiter during the
        // connect can release this attempt's wait.
        CountDownLatch latch = reconnectLatch = new CountDownLatch(1);
        ServiceBinder.getInstance().connectTo(GateInfo.getInstance().getAccessKey());
        return latch;
    }

    /**
     * The engine's own reconnect gave up: binds a fresh engine and brings the app's start screen
     * back, from where the user connects again.
     */
    public static void startAppAndRelease(Context context, boolean userEngine) {
        ((RsupApplication) context.getApplicationContext()).bindEngine2();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Runs on the main thread; counting down lets reconnectAndWait continue as soon as the engine
     * is bound.
     */
    private static void startAppAndRelease(Context context, CountDownLatch countDownLatch) {
        RsupApplication rsupApplication = (RsupApplication) context.getApplicationContext();
        rsupApplication.bindEngine2();
        countDownLatch.countDown();
    }

    private static void waitForReconnect(CountDownLatch countDownLatch) throws InterruptedException {
        boolean isQuitTimedOut;
        // Polls every 500 ms and stops once the latch is released, the session is active, expiry
        // or timeout passes, a quit is over 20 seconds old, or a cancel is pending; for example,
        // after a quit at time T the wait ends on the first poll after T + 20 s.
        while (countDownLatch.getCount() > 0 && !ServiceBinder.sessionActive && !isExpired() && !isTimedOut()) {
            if (quitTime > 0 && System.currentTimeMillis() - quitTime > QUIT_WAIT_MILLIS) {
                isQuitTimedOut = true;
            } else {
                isQuitTimedOut = false;
            }
            if (isQuitTimedOut || ((Integer) stateSubject.getValue()).intValue() == STATE_CANCELING) {
                return;
            }
            Logger.verbose("waiting for reconnection to complete...");
            countDownLatch.await(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Returns true after publishing a final state, or false to retry; the order sets priority, so
     * with disconnect at 0 s and start at 250 s, at 311 s both limits have passed and EXPIRED is
     * reported rather than TIMEOUT.
     */
    private static boolean updateFinished() {
        if (ServiceBinder.sessionActive) {
            Logger.verbose("Reconnection Completed");
            synchronized (stateSubject) {
                if (((Integer) stateSubject.getValue()).intValue() != 0) {
                    stateSubject.onNext(Integer.valueOf(3));
                    stateSubject.onNext(Integer.valueOf(0));
                }
            }
        } else if (quitTime > 0) {
            Logger.verbose("Reconnection Quited");
            synchronized (stateSubject) {
                // Any quit stamped during this run ends it as QUITTED, whether or not its
                // 20-second wait has passed.
                stateSubject.onNext(Integer.valueOf(9));
            }
        } else if (isExpired()) {
            Logger.verbose("Reconnection Expired");
            synchronized (stateSubject) {
                stateSubject.onNext(Integer.valueOf(7));
            }
        } else if (isTimedOut()) {
            Logger.verbose("Reconnection Timeout");
            synchronized (stateSubject) {
                stateSubject.onNext(Integer.valueOf(4));
            }
        } else if (((Integer) stateSubject.getValue()).intValue() == 5) {
            Logger.verbose("Reconnection Canceled");
            synchronized (stateSubject) {
                stateSubject.onNext(Integer.valueOf(6));
            }
        } else {
            return false;
        }
        return true;
    }

    public static void cancel() {
        synchronized (stateSubject) {
            int intValue = ((Integer) stateSubject.getValue()).intValue();
            // The warning does not stop the change: the state becomes CANCELING in every case, and
            // a running loop turns it into CANCELED at its next check.
            if (intValue != 2) {
                Logger.warn("Failed to cancel reconnection :: Invalid State = " + String.valueOf(intValue));
            }
            Logger.verbose("Cancel Reconnection");
            stateSubject.onNext(Integer.valueOf(5));
        }
    }

    public static void quit() {
        synchronized (stateSubject) {
            int intValue = ((Integer) stateSubject.getValue()).intValue();
            // A repeated quit changes nothing; outside a reconnection the state goes straight to
            // QUITTED; during one it becomes QUIT and quitTime is stamped, and the loop then
            // reports QUITTED.
            if (intValue == 8 || intValue == 9) {
                Logger.warn("Failed to quit reconnection :: Invalid State = " + String.valueOf(intValue));
            } else if (intValue != 2) {
                Logger.verbose("Quit Reconnection Immediately :: " + String.valueOf(intValue));
                stateSubject.onNext(Integer.valueOf(9));
            } else {
                Logger.verbose("Quit Reconnection");
                stateSubject.onNext(Integer.valueOf(8));
                quitTime = System.currentTimeMillis();
            }
        }
    }

    private static boolean isExpired() {
        // For example, with disconnect at 1 000 000 ms, expiry holds from 1 300 001 ms on.
        return System.currentTimeMillis() - disconnectTimeMillis > EXPIRE_MILLIS;
    }

    private static boolean isTimedOut() {
        return System.currentTimeMillis() - reconnectStartTime > TIMEOUT_MILLIS;
    }

    private static boolean isQuitTimedOut() {
        return quitTime > 0 && System.currentTimeMillis() - quitTime > QUIT_WAIT_MILLIS;
    }

    private static void checkNetwork() {
        // The exception reaches reconnectOnce, which logs it so the loop retries after its pause.
        if (!NetworkUtil.INSTANCE.isActiveNetworkConnected()) {
            throw new IllegalStateException("Unavailable Network");
        }
    }

    private static void reconnectDirect(Context context) {
        Logger.info("Query Reconnection Info");
        GateInfo gateInfo = GateInfo.getInstance();
        // A GUID is requested only when none is held, and disconnect clears it; after a fresh
        // request the code pauses 5 seconds before querying the gateway.
        if (TextUtils.isEmpty(guid)) {
            try {
                guid = GateInfo.requestReconnectGuid(roomId, encUrid, disconnectTimeStamp, getMobileNo(context));
                Logger.info("Reconnection GUID = " + guid);
            } catch (Exception e) {
                throw new RuntimeException("Failed to query reconnection GUID", e);
            }
            SystemClock.sleep(5000);
        }
        try {
            // The gateway address goes into both vhubAddr and vhubIp; vhubAddr is what the access
            // key below carries.
            GatewayInfo fetchRetryInfo = GateInfo.fetchRetryInfo(guid);
            gateInfo.vhubAddr = fetchRetryInfo.gatewayServerAddress;
            gateInfo.vhubIp = fetchRetryInfo.gatewayServerAddress;
            gateInfo.vhubPort = fetchRetryInfo.gatewayServerPort;
            Logger.info("Reconnection Gateway Server = " + fetchRetryInfo.gatewayServerAddress + ":" + fetchRetryInfo.gatewayServerPort);
        } catch (Exception e2) {
            String message = e2.getMessage();
            // Only a failure whose message contains "404" is tolerated: the previous gateway
            // values stay, and a GUID is requested using the GMT minute string disconnectTime if
            // none is held yet; any other failure aborts the attempt.
            if (message == null || !message.contains("404")) {
                throw new RuntimeException("Failed to query reconnection gateway server", e2);
            }
            Logger.error("Failed to query reconnection gateway server :: " + String.valueOf(e2));
            if (TextUtils.isEmpty(guid)) {
                try {
                    guid = GateInfo.requestReconnectTime(roomId, encUrid, disconnectTime, getMobileNo(context));
                    Logger.info("Reconnection GUID = " + guid);
                } catch (Throwable th) {
                    throw new RuntimeException("Failed to query reconnection GUID to 5.0 server", th);
                }
            }
        }
        // The access key is queryString with the viewerGUID and vHubAddress values replaced;
        // reconnectAndWait passes it to connectTo.
        StringBuilder sb = new StringBuilder(queryString);
        replaceParam(sb, "viewerGUID=", guid);
        replaceParam(sb, "vHubAddress=", gateInfo.vhubAddr);
        gateInfo.setAccessKey(sb.toString());
    }

    private static String getMobileNo(Context context) {
        String phoneNumber = AppContext.getPhoneNumber(context);
        // A missing phone number is sent as an empty string.
        if (phoneNumber != null) {
            return phoneNumber;
        }
        return "";
    }

    // Replaces the value after the given key, up to the next '&'.
    private static void replaceParam(StringBuilder sb, String str, String str2) {
        // The key must be present and its value followed by '&'; in "a=1&viewerGUID=old&x=2" the
        // key starts at 4, the value at 15, the next '&' is at 18, so characters 15 to 17 become
        // the new GUID.
        int length = str.length() + sb.indexOf(str);
        sb.replace(length, sb.indexOf("&", length), str2);
    }
}
