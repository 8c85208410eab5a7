/*
 * Keeps one process-wide binder that picks a permission engine, connects it to a URL and later
 * tears the session down again. bindEngine tries each discovered engine as a ProjectionEngine and
 * falls back to a UserEngine; the chosen engine lives in a static field that most static helpers
 * copy into a local and skip when it is null. Engine messages posted to the handler reach the
 * packetListener, and the session-event helpers take the binder as an owner argument. The calls
 * must come in the order obtain, bindEngine, then connect or connectTo. disconnect and
 * restartSession close the engine and release the network monitor, and waitForEngine re-arms
 * disconnect for the next session.
 */
package com.raltetix.rs.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;

import com.raltetix.commons.input.ConnectionInfo;
import com.raltetix.commons.input.NullInjector;
import com.raltetix.commons.input.RemoteInjector;
import com.raltetix.commons.input.event.EventInjector;
import com.raltetix.commons.reflect.NumberReader;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.callback.DataCallback;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.channel.FtpChannel;
import com.raltetix.rs.channel.ScreenChannel;
import com.raltetix.rs.channel.VdoChannel;
import com.raltetix.rs.engine.EngineFinder;
import com.raltetix.rs.engine.EngineInfo;
import com.raltetix.rs.engine.ExternalSystemEngineInfo;
import com.raltetix.rs.engine.InternalSonyEngineInfo;
import com.raltetix.rs.engine.InternalSystemEngineInfo;
import com.raltetix.rs.engine.InternalUserEngineInfo;
import com.raltetix.rs.engine.EngineNativeLibPath;
import com.raltetix.rs.overlay.OperationLog;
import com.raltetix.rs.receiver.NetworkStateMonitor;
import com.raltetix.rs.reconnect.ReconnectManager;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.service.SupportService;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.SignatureVerifier;
import com.raltetix.rsperm.PermEngine;
import com.raltetix.rsperm.ProjectionEngine;
import com.raltetix.rsperm.UserEngine;
import com.raltetix.util.logging.Logger;

import io.reactivex.Observable;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BlockingFirstObserver;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.Timer;

/**
 * Manages the lifecycle of the support session.
 */
public final class ServiceBinder {

    /**
     * These bounds match isEngineRunning (103 to 201 inclusive) and isStreamingEngine (202 and
     * up), which compare against the same numbers written as literals.
     */
    private static final int RUNNING_MIN = 103;
    private static final int RUNNING_MAX = 201;
    private static final int STREAMING_MIN = 202;

    public static final String ENGINE_PACKAGE = "com.raltetix.rsperm";
    public static final String SECOND_APP_PACKAGE = "com.raltetix.rsperm.aa.second";
    public static final String INTRO_ACTIVITY = "com.raltetix.rs.activity.edit.IntroActivity";
    public static final String ENGINE_NAME_KEY = "ntt";
    private static final String TAG = "ServiceBind";
    public static final int protocolVersion = 330;
    /**
     * The single binder, created by obtain and dropped by clearInstance; static methods reach the
     * session through it.
     */
    private static ServiceBinder instance;
    public static boolean sessionEnded;

    /**
     * True from connectAndNotify until disconnect, stopSession or closeEngineSession. It gates the
     * end-of-session notice in disconnect and the re-enabling of the screen in onNetworkChanged.
     */
    public static boolean sessionActive;

    /** The last engine state event handled, so a repeated notice of one state is ignored. */
    static int lastInfo;

    /**
     * Set only by setUserEngine (SDK 21 or later) and reset at the start of bindEngine, so it
     * stays false when a projection engine is bound.
     */
    public static boolean isAndroid5Plus = false;

    /**
     * Created once by connectTo and kept across reconnects until releaseReceiver unregisters it
     * and clears the field.
     */
    private static NetworkStateMonitor engineReceiver;
    public final DataChannel notifier;
    public final ScreenChannel screenChannel;
    public final FtpChannel ftpChannel;
    public final VdoChannel vdoChannel;

    /**
     * Set by restartSession and cleared by connectTo and the constructor; while it is set,
     * stopSession disconnects directly instead of stopping the agent service.
     */
    static boolean restarting;

    /**
     * Set by bindEngine and nulled by closeEngineSession. Helpers copy it to a local before use,
     * so a close that runs between their null check and their call cannot make that call hit null.
     */
    static PermEngine engine;

    private final EngineNativeLibPath engineFactory;
    /**
     * MessageHandler reads packetListener only when a message arrives, so assigning the listener
     * after the handler is fine.
     */
    Handler handler = new MessageHandler(this);
    PacketListener packetListener = new BindEventHandler(this);
    /**
     * Counts reconnect notices since the last reset; zero means the next notice creates the timer
     * for the 60 s check.
     */
    int reconnectCount = 0;
    Context context;

    /**
     * Set when a keep-alive is requested, and cleared by clearState and closeEngineSession.
     */
    boolean waitingPacketLength;
    static int lastError;
    long now;
    /**
     * Together with now, used by shouldRetryNow to allow at most one retry per 1500 ms.
     */
    long lastAttempt;

    Timer reconnectTimer;
    /**
     * Makes disconnect run only once. disconnect and restartSession set it, and only waitForEngine
     * clears it.
     */
    private boolean closed;

    // ──── Constructor ───────────────────────────────────────────────

    private ServiceBinder(Context context) {
        // Static session flags are reset for each new binder, because they outlive any earlier
        // instance.
        restarting = false;
        this.context = context;
        sessionActive = false;
        this.notifier = new DataChannel(context);
        this.screenChannel = new ScreenChannel(context);
        this.ftpChannel = new FtpChannel();
        this.vdoChannel = new VdoChannel();
        this.engineFactory = new EngineNativeLibPath(context);
    }

    public static boolean isEngineMissing() {
        return engine == null;
    }

    public static boolean isAppEngine() {
        PermEngine current = engine;
        return current != null && current.isAvailable() && current instanceof ProjectionEngine;
    }

    public static boolean isUserEngine() {
        PermEngine current = engine;
        return current != null && current.isAvailable() && current instanceof UserEngine;
    }

    private void setContext(Context context) {
        this.context = context;
        DataChannel.setContext(context);
    }

    public static ServiceBinder getInstance() {
        return instance;
    }

    public static ServiceBinder obtain(Context context) {
        // Creates the binder only on the first call with a non-null context. Later calls,
        // including the obtain(null) calls in this class, return the existing binder, or null if
        // none was made.
        if (instance == null && context != null) {
            instance = new ServiceBinder(context);
            RemoteCallLog.info("ServiceBind", "new ServicBind");
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }

    /**
     * Chooses how input reaches the device. A projection engine's permission service is used if
     * that engine is bound. With a user engine, the in-process event injector is used only if the
     * signature check on the context passes. Otherwise, or when no engine is bound, a no-op
     * injector is returned.
     */
    public final ConnectionInfo getStreamSource() {
        PermEngine current = engine;
        if (current == null) {
            return new NullInjector();
        } else {
            if (current instanceof ProjectionEngine) {
                return new RemoteInjector(((ProjectionEngine) current).getPermService());
            }
            if (SignatureVerifier.matchesOwnPackage(context)) {
                return EventInjector.create();
            }
            return new NullInjector();
        }
    }

    public final void bindEngine() {
        Logger.info("bindEngine");
        isAndroid5Plus = false;
        try {
            // Candidates are mapped lazily: each is wrapped in a ProjectionEngine and kept only if
            // waitForBinding returns true. blockingGet waits on the calling thread for the first
            // kept candidate or for the end of the stream.
            EngineFinder finder = new EngineFinder(context, engineFactory);
            Observable observable = finder.find()
                    .map(engineInfo -> {
                        return createProjectionEngine((EngineInfo) engineInfo);
                    })
                    .filter((Predicate) candidate -> {
                        return ((ProjectionEngine) candidate).waitForBinding();
                    });
            BlockingFirstObserver observer = new BlockingFirstObserver();
            observable.subscribe(observer);
            ProjectionEngine projectionEngine = (ProjectionEngine) observer.blockingGet();
            // An empty stream leaves the result null; throwing here sends that case into the same
            // fallback as NoSuchElementException.
            if (projectionEngine != null) {
                setProjectionEngine(projectionEngine);
            } else {
                throw new NoSuchElementException();
            }
        } catch (NoSuchElementException e) {
            Logger.error("Failed to bind a engine");
            // Fallback when no projection engine binds. This is the only path that can set
            // isAndroid5Plus.
            UserEngine userEngine = new UserEngine(this.context, this.handler, new InternalUserEngineInfo(this.context, this.engineFactory));
            setUserEngine(userEngine);
        }

    }

    private ProjectionEngine createProjectionEngine(EngineInfo engineInfo) {
        return new ProjectionEngine(context, handler, engineInfo);
    }

    private static void setProjectionEngine(ProjectionEngine engine) {
        // The engine name is masked before it is written to the log.
        Logger.info("Engine is bound :: Engine = [name = " + maskEngineName(engine.getConfig().getName()) + " / version = " + engine.getConfig().getVersion() + "]");
        ServiceBinder.engine = engine;
    }

    private static void setUserEngine(UserEngine engine) {
        Logger.info("Engine is bound :: User Engine = [SDK = " + Build.VERSION.SDK_INT + "]");
        isAndroid5Plus = Build.VERSION.SDK_INT >= 21;
        ServiceBinder.engine = engine;
    }

    /**
     * Returns true if the internal vendor engine is currently in use.
     */
    public static boolean isInternalVendorEngine() {
        PermEngine current = engine;
        return current != null && current.getConfig() instanceof InternalSonyEngineInfo;
    }

    public static boolean isAndroid5Plus() {
        return isAndroid5Plus;
    }

    /**
     * Forwards the raw bytes to the engine; they are dropped silently when no engine is bound.
     */
    public static void onDataReceived(byte[] packet, int length) {
        PermEngine current = engine;
        if (current != null) {
            current.onDataReceived(packet, length);
        }

    }

    /**
     * Does nothing without an engine. Engine exceptions are printed and not rethrown, so callers
     * cannot tell whether the call took effect; setMode and start behave the same way.
     */
    public static void setEnabled(boolean enabled) {
        PermEngine current = engine;
        if (current != null) {
            try {
                current.setEnabled(enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void setMode(int mode) {
        RemoteCallLog.info("ServiceBind", " : " + mode);
        PermEngine current = engine;
        if (current != null) {
            try {
                current.setMode(mode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static void start() {
        PermEngine current = engine;
        if (current != null) {
            try {
                current.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Synchronized so that two closes cannot shut the engine down twice. It cancels any pending
     * reconnect check before clearing the engine, and afterwards most engine-reading helpers
     * return defaults or do nothing.
     */
    private synchronized void closeEngineSession() {
        waitingPacketLength = false;
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        RemoteCallLog.info("ServiceBind", "closeEngineSession");
        if (engine != null) {
            engine.shutdown();
            engine = null;
        }
        sessionActive = false;
    }

    public final void connect(Context context, String url) {
        // The new context is stored on both the binder and DataChannel before connecting, so the
        // channels use the caller's context.
        this.context = context;
        DataChannel.setContext(context);
        connectTo(url);
    }

    /**
     * Needs bindEngine to have set an engine, and throws otherwise. The engine is started before
     * its URL is set, and the network monitor is registered only if releaseReceiver has not
     * already created and kept one.
     */
    public final void connectTo(String url) {
        restarting = false;
        PermEngine current = engine;
        if (current == null) {
            throw new RuntimeException("Cannot find a engine");
        } else {
            current.startEngine();
            if (engineReceiver == null) {
                engineReceiver = new NetworkStateMonitor(context, this);
            }
            current.setUrl(url);
        }
    }

    private void connectAndNotify() {
        // Marks the session active and starts the data channel. The connect broadcast goes out
        // only on special devices, because broadcastAction skips an empty action.
        sessionActive = true;
        DataChannel.prepareChannels();
        notifier.start();
        if (isDeviceSpecial()) {
            broadcastAction("com.raltetix.rs.activity.raltetix.CONNECT");
        } else {
            broadcastAction("");
        }

    }

    private void startListening() {
        SelfKillThread listener = new SelfKillThread(this);
        listener.start();
    }

    final void stopSession() {
        // Unless an end was already marked, the connection dropped: the close screen may reconnect.
        if (!ReconnectManager.disconnected) {
            ReconnectManager.disconnect(false, false);
        }
        sessionActive = false;
        this.ftpChannel.close();
        this.vdoChannel.close();
        if (restarting) {
            if (obtain(null) != null) {
                obtain(null).disconnect();
            }
        } else {
            stopAgentService();
        }
    }

    public static void stopAgentService() {
        // disconnect returns true only for the first close, so the close intent is sent at most
        // once until waitForEngine re-arms disconnect.
        if (obtain(null) != null && obtain(null).disconnect()) {
            sendCloseIntent();
        }

    }

    private static void sendCloseIntent() {
        Intent intent = new Intent(AppContext.context, AgentService.class);
        intent.putExtra("type", "close");
        intent.setFlags(268435456);
        AppContext.context.startService(intent);
    }

    /**
     * Example: with lastAttempt at 10000, a call at 11000 returns false and leaves lastAttempt
     * unchanged. A call at 11501 returns true and moves lastAttempt to 11501. A call at exactly
     * 11500 is still refused, because the test is strict.
     */
    private boolean shouldRetryNow() {
        this.now = System.currentTimeMillis();
        if (this.now > this.lastAttempt + 1500L) {
            this.lastAttempt = this.now;
            return true;
        } else {
            return false;
        }
    }

    public final void setLastAttempt(long timestamp) {
        this.lastAttempt = timestamp;
    }

    /**
     * Stops the keep-alive and unregisters the network monitor. A failing unregister is swallowed,
     * so it does not prevent stopAll.
     */
    private void cleanup() {
        if (this.notifier.keepAlive != null) {
            this.notifier.keepAlive.stop();
        }

        try {
            releaseReceiver();
        } catch (Exception e) {
        }

        this.notifier.stopAll();
    }

    /**
     * The first call after waitForEngine returns true and runs the full teardown; later calls
     * return false and do nothing.
     */
    public final boolean disconnect() {
        if (this.closed) {
            return false;
        }
        this.closed = true;
        // The order is: the end mark for ReconnectManager, the disconnect broadcast, the end
        // notice while the data channel still runs, then the engine close and the channel cleanup.
        if (!ReconnectManager.disconnected) {
            ReconnectManager.disconnect(true, false);
        }
        broadcastDisconnect();
        if (sessionActive) {
            // The end notice and the operation log are sent only if the session had actually
            // started.
            this.notifier.send(200, 8);
            OperationLog.getInstance();
            OperationLog.logOperation(1);
        }
        sessionEnded = false;
        this.closeEngineSession();
        this.cleanup();
        return true;
    }

    public final void restartSession() {
        // Marks restarting so that stopSession disconnects instead of stopping the service. It
        // also sets closed, so disconnect does nothing until waitForEngine runs.
        restarting = true;
        if (this.notifier.keepAlive != null) {
            this.notifier.keepAlive.stop();
        }
        releaseReceiver();
        sessionEnded = false;
        this.closed = true;
        this.closeEngineSession();
        this.notifier.shutdown();
    }

    private static void releaseReceiver() {
        if (engineReceiver != null) {
            engineReceiver.unregisterReceivers();
            engineReceiver = null;
        }
    }

    public final boolean waitForEngine() {
        // Re-arms disconnect, then polls every 10 ms for up to 20 s of elapsed realtime. If an
        // engine is already present, the method returns true without asking isAvailable. An engine
        // that appears during polling returns its isAvailable result, and no engine within 20 s
        // gives false.
        this.closed = false;
        if (engine != null) {
            return true;
        } else {
            long now = SystemClock.elapsedRealtime();
            do {
                if (SystemClock.elapsedRealtime() - now >= 20000L) {
                    return false;
                }
                PermEngine current = engine;
                if (current != null) {
                    return current.isAvailable();
                }
                SystemClock.sleep(10L);
            } while (true);
        }
    }

    public static int getEngineVersion() {
        PermEngine current = engine;
        if (current != null) {
            // Only system engine infos report a version. Other projection engines, user engines
            // and a missing engine all give 0.
            EngineInfo config = current.getConfig();
            if (config instanceof InternalSystemEngineInfo || config instanceof ExternalSystemEngineInfo) {
                return config.getVersion();
            }
        }

        return 0;
    }

    public static String getEngineName() {
        return engine.getConfig().getName();
    }

    public static boolean isEngineRunning() {
        if (engine == null) {
            return false;
        } else {
            // Example: version 150 counts as running; 202 does not and counts as streaming; the 0
            // returned for a non-system engine is neither.
            int version = getEngineVersion();
            return version >= 103 && version <= 201;
        }
    }

    public static boolean isStreamingEngine() {
        return getEngineVersion() >= 202;
    }

    public static void attachCallback(String id, DataCallback callback) {
        PermEngine current = engine;
        if (current != null) {
            try {
                // Only a projection engine serves data requests. Other engines ignore the call,
                // and failures are printed.
                if (current instanceof ProjectionEngine) {
                    ((ProjectionEngine) current).requestData(id, callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public static ParcelFileDescriptor openFileDescriptor(String path) {
        PermEngine current = engine;
        // Returns null when no engine is bound, when the engine is not a projection engine, or
        // when opening the file fails.
        if (current != null) {
            try {
                if (current instanceof ProjectionEngine) {
                    return ((ProjectionEngine) current).openFile(path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * Obscures vendor identifiers in an engine name before it is logged.
     */
    private static String maskEngineName(String name) {
        // Only the first identifier that matches in this order is replaced, at every place it
        // occurs. Each replacement has the same length as the identifier, so the length of the
        // name is kept.
        if (name.contains("lge")) {
            name = name.replaceAll("lge", "lll");
        } else if (name.contains("ntt")) {
            name = name.replaceAll("ntt", "nnn");
        } else if (name.contains("doro")) {
            name = name.replaceAll("doro", "dddd");
        }
        return name;
    }

    final void broadcastAction(String action) {
        // An empty action means no broadcast; callers pass an empty string on devices that are not
        // special.
        if (!action.isEmpty()) {
            Intent intent = new Intent(action);
            context.sendBroadcast(intent);
            RemoteCallLog.info("ServiceBind", "broadcast action : " + action);
        }
    }

    final boolean isDeviceSpecial() {
        // A device counts as special when its build model equals a fixed name, ignoring case, or
        // when AppContext marks the device.
        return Build.MODEL.equalsIgnoreCase("homebook101") || AppContext.isSpecialDevice(this.context);
    }

    private void broadcastConnect() {
        if (isDeviceSpecial()) {
            broadcastAction("com.raltetix.rs.activity.raltetix.CONNECT");
        } else {
            broadcastAction("");
        }

    }

    private void broadcastDisconnect() {
        if (isDeviceSpecial()) {
            broadcastAction("com.raltetix.rs.activity.raltetix.DISCONNECT");
        } else {
            broadcastAction("");
        }

    }

    /**
     * Starts the engine keep-alive every interval seconds (the network type: 11 Wi-Fi, 3 other)
     * for the current binder.
     */
    public static void requestPacketLength(int interval) {
        // Nothing happens without a binder. waitingPacketLength is set even when no engine is
        // bound, but only a bound engine gets a keep-alive thread.
        ServiceBinder owner = instance;
        if (owner == null) {
            return;
        }
        owner.waitingPacketLength = true;
        if (engine == null) {
            RemoteCallLog.warn("ServiceBind", "Getting the packet length is not supported.");
        } else {
            KeepAliveThread ping = new KeepAliveThread(owner, interval);
            ping.start();
        }

    }

    private void clearWaiting() {
        this.waitingPacketLength = false;
    }

    // ──── Statistics ────────────────────────────────────────────────

    static void logStats(byte[] data) {
        // Six counters are read at offsets 4 to 44 in steps of 8. Any read error, such as an array
        // that is too short, is caught and logged.
        try {
            long dataRcv = NumberReader.readLong(data, 4);
            long dataSent = NumberReader.readLong(data, 12);
            long screenRcv = NumberReader.readLong(data, 20);
            long screenSent = NumberReader.readLong(data, 28);
            long fileRcv = NumberReader.readLong(data, 36);
            long fileSent = NumberReader.readLong(data, 44);
            RemoteCallLog.error("ServiceBind", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            RemoteCallLog.error("ServiceBind", "dataRecv   : " + dataRcv);
            RemoteCallLog.error("ServiceBind", "dataSent   : " + dataSent);
            RemoteCallLog.error("ServiceBind", "screenRecv : " + screenRcv);
            RemoteCallLog.error("ServiceBind", "screenSent : " + screenSent);
            RemoteCallLog.error("ServiceBind", "ftpRecv    : " + fileRcv);
            RemoteCallLog.error("ServiceBind", "ftpSent    : " + fileSent);
            RemoteCallLog.error("ServiceBind", "%%%%%%%%%%%%%%%%%%%%%%%%%%%%");
            ActivityLogger.flush();
        } catch (Exception e) {
            RemoteCallLog.error("ServiceBind", Log.getStackTraceString(e));
        }

    }

    private void scheduleReconnect() {
        // Only the first notice since a reset creates the timer and schedules the 60 s check;
        // later notices only add to the count. Example: three notices schedule one check and leave
        // the count at 3.
        if (reconnectCount == 0) {
            reconnectTimer = new Timer();
            RemoteCallLog.info("ServiceBind", "listen reconnecting");
            reconnectTimer.schedule(new ReconnectCheckTask(this), 60000L);
        }

        reconnectCount++;
        RemoteCallLog.info("ServiceBind", reconnectCount);
    }

    private void rescheduleReconnect() {
        RemoteCallLog.info("ServiceBind", "listen reconnecting");
        // Reuses the timer made by scheduleReconnect, so that timer must still be set when this
        // runs.
        reconnectTimer.schedule(new ReconnectCheckTask(this), 60000L);
    }

    private void reportReconnectFail() {
        // A failed reconnect is logged only while a network is available.
        if (AppContext.isNetworkAvailable(context)) {
            RemoteCallLog.info("ServiceBind", "Reconnect fail");
        }

    }

    // ──── Session events (BindEventHandler) ──────────────────────────

    /** Engine connected: the session starts, SupportService shows it and opens the chat. */
    static void startSession(ServiceBinder owner) {
        // The session is marked active and the data channel is started before SupportService is
        // started.
        owner.connectAndNotify();
        Intent intent = new Intent(owner.context, SupportService.class);
        owner.context.startService(intent);
    }

    /** A state change ends any reconnect that was being counted. */
    static void clearState(ServiceBinder owner) {
        owner.reconnectCount = 0;
        owner.clearWaiting();
    }

    /** The engine is reconnecting: counts it, and the first time starts the 60 s check. */
    static void beginReconnect(ServiceBinder owner) {
        owner.scheduleReconnect();
    }

    /** Reconnecting failed or took too long. */
    static void resetConnectionState(ServiceBinder owner) {
        // Cancels and drops the timer, so the next reconnect notice creates a fresh one.
        owner.reconnectCount = 0;
        if (owner.reconnectTimer != null) {
            owner.reconnectTimer.cancel();
            owner.reconnectTimer = null;
        }
        owner.reportReconnectFail();
    }

    /** A drawing can be on screen only while the floating overlay is up. */
    static boolean hasDrawing(ServiceBinder owner) {
        // The owner argument is not used; the answer comes from SupportService alone.
        return SupportService.chatSession != null;
    }

    /** The vendor engine's permission was refused, so the session cannot go on. */
    static void handleSonyRejected(ServiceBinder owner) {
        RemoteCallLog.warn("ServiceBind", "vendor engine rejected");
        // Ends the session the same way as a normal stop: disconnect, then the close intent.
        stopAgentService();
    }

    static Context getContext() {
        ServiceBinder current = instance;
        // Falls back to the application context when no binder exists.
        return current != null ? current.context : AppContext.context;
    }

    /**
     * Without a network (-1) the screen is not sent; a new network turns it back on and restarts
     * the keep-alive at that network's interval.
     */
    public static void onNetworkChanged(int networkType) {
        // Losing the network only disables the screen; it does not end the session or change
        // sessionActive.
        if (networkType < 0) {
            setEnabled(false);
        } else if (sessionActive) {
            setEnabled(true);
            requestPacketLength(networkType);
        }
    }

    /** The screen goes by the video channel, not the engine's screen channel. */
    public static boolean isScreenChannelDisabled() {
        return isUserEngine() && isAndroid5Plus;
    }

    public static boolean getVideoOption() {
        return isScreenChannelDisabled();
    }

    /** Screen protection stops the engine's screen, so it needs an engine. */
    public static boolean isScreenLockDisabled() {
        return isEngineMissing();
    }

    public static boolean isLockRestricted() {
        return isScreenLockDisabled();
    }

    /** No engine can read the device log for the app. */
    public static boolean isEngineBlocked() {
        return isEngineMissing();
    }

    /** Only an app (projection) engine reads the log on the app's behalf. */
    public static boolean isAgentBlocked() {
        return !isAppEngine();
    }

    /** Asks the engine for the screen again, e.g. after the overlay changed. */
    public final void refreshScreen() {
        // Calls the static start, which does nothing when no engine is bound.
        start();
    }

    public static List getSessions() {
        // Reads the engine field directly, so an engine must be bound.
        return engine.getRunningProcesses();
    }
}
