package com.raltetix.rsperm;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import com.raltetix.commons.screencapture.ProjectionVirtualDisplay;
import com.raltetix.commons.screencapture.ScreenCapturer;
import com.raltetix.commons.screencapture.VirtualDisplayHost;
import com.raltetix.mediaprojection.ScreenCaptureController;
import com.raltetix.rs.callback.DataCallback;
import com.raltetix.rs.channel.ChannelSendTask;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.channel.ModuleSendTask;
import com.raltetix.rs.channel.ScreenChannel;
import com.raltetix.rs.connect.config.GateInfo;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.engine.CommandSender;
import com.raltetix.rs.engine.EngineInfo;
import com.raltetix.rs.engine.EngineServiceConnection;
import com.raltetix.rs.overlay.TopAppMonitor;
import com.raltetix.util.ByteUtils;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.rs.util.RootUtils;
import com.raltetix.sonyperm.control.SonyPerm;
import com.raltetix.sonyperm.enterprise.EnterprisePerm;
import com.raltetix.util.logging.Logger;
import com.raltetix.vdo.ScreenCapture;

import java.util.List;

public final class ProjectionEngine implements EngineServiceConnection.Callback, PermEngine {
    public static final int MIN_AGENT_VERSION = 316;
    public static final String TAG = "Engine";
    
    private static final int FLAG_OFF = 0;
    private static final int FLAG_ON  = 1;
    
    private final EngineInfo stateProvider;
    private final CommandSender agentChannel;
    private final EngineServiceConnection bindingHelper;
    
    private Handler handler;
    private Context context;
    private ActivityManager activityManager;
    private ScreenCaptureController projectionHelper;
    
    private ScreenRenderer renderer;
    
    int displayMode;
    ScreenCapturer virtualDisplay;
    private IDummy permService;
    
    private int pendingRate;
    
    private int expectedLength;
    private int receivedLength;
    private byte[] receiveBuffer;
    
    private DataCallback dataCallback;
    private final String tag = TAG;
    
    public ProjectionEngine(Context context, Handler handler, EngineInfo stateProvider) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        
        this.handler = handler;
        this.stateProvider = stateProvider;
        
        bindingHelper = new EngineServiceConnection(context, stateProvider, this);
        agentChannel = new CommandSender(this::sendData);
        
        projectionHelper = new ScreenCaptureController(context);
    }
    
    private int sendData(byte[] buffer, int length) throws RemoteException {
        return permService.sendData(buffer, length);
    }
    
    public final boolean waitForBinding() {
        bindingHelper.connect();
        
        // Polls every 100 ms, giving up after 50 attempts
        int counter = 50;
        
        while (bindingHelper.isConnecting()) {
            if (--counter <= 0) {
                Logger.error("Binding Timeout!!!");
                bindingHelper.disconnect();
                break;
            }
            SystemClock.sleep(100);
        }
        
        return bindingHelper.isConnected();
    }
    
    @Override
    public final boolean isAvailable() {
        return bindingHelper.isConnected();
    }
    
    @Override
    public final boolean isStopped() {
        return bindingHelper.isDisconnected();
    }
    
    @Override
    public final EngineInfo getConfig() {
        return stateProvider;
    }
    
    public final IDummy getPermService() {
        return permService;
    }
    
    @Override
    public final void startEngine() {
        agentChannel.startup();
    }
    
    public final void requestData(String request, DataCallback callback) {
        this.dataCallback = callback;
        agentChannel.sendRawString(request);
    }
    
    public final ParcelFileDescriptor openFile(String name) throws RemoteException {
        if (permService == null) return null;
        
        return permService.openFile(name, 1, 0, 0);
    }
    
    @Override
    public final void onDataReceived(byte[] buffer, int length) {
        agentChannel.sendBuffer(buffer, length);
    }
    
    @Override
    public final void shutdown() {
        if (ServiceBinder.sessionActive) {
            try {
                RemoteCallLog.info(tag, "start JNI_AgentShutdown");
                
                agentChannel.sendStop();
                
                RemoteCallLog.info(tag, "end JNI_AgentShutdown");
            } catch (Exception ex) {
                RemoteCallLog.error(tag, "Fail JNI_AgentShutdown : " + Log.getStackTraceString(ex));
            }
        }
        
        if (virtualDisplay != null) {
            virtualDisplay.stop();
            virtualDisplay = null;
            renderer = null;
        }
        
        bindingHelper.disconnect();
    }
    
    @Override
    public final void setUrl(String url) {
        agentChannel.sendMode();
        agentChannel.sendTag();
        agentChannel.sendUtf8String(url);
    }
    
    @Override
    public final void setMode(int mode) {
        agentChannel.sendIntValue(mode);
    }
    
    @Override
    public final void setEnabled(boolean enabled) {
        RemoteCallLog.debug(TAG, "screen enable update: " + enabled);
        agentChannel.sendBoolean(enabled);
    }
    
    @Override
    public final void start() {
        RemoteCallLog.debug(TAG, String.valueOf(RootUtils.getCallerLocation()) + true);
        agentChannel.sendEnable();
    }
    
    @Override
    public final void pause() {
        agentChannel.sendQuery();
    }
    
    private static void queueDataPacket(byte[] buffer) {
        ChannelSendTask task = new ChannelSendTask(buffer, DataChannel.nextSequence);
        DataChannel.queue.put(String.valueOf(DataChannel.nextSequence), task);
        ServiceBinder.obtain((Context) null);
        DataChannel.flush();
        DataChannel.nextSequence += 1L;
    }
    
    static void queueScreenPacket(byte[] buffer) {
        ModuleSendTask task = new ModuleSendTask(buffer, ScreenChannel.currentIndex);
        ScreenChannel.pendingPackets.put(String.valueOf(ScreenChannel.currentIndex), task);
        ServiceBinder.obtain((Context) null);
        ScreenChannel.resumeIfInOrder();
        ScreenChannel.currentIndex += 1L;
    }
    
    @Override
    public final void onServiceEvent(@org.jetbrains.annotations.NotNull byte[] buffer) {
        boolean handled = true;
        
        int code = ByteUtils.readInt32LE(buffer, 0);
        RemoteCallLog.info(tag, "srn.code : " + code);
        
        switch (code) {
        case 4:
            queueDataPacket(buffer);
            break;
        case 11:
            queueScreenPacket(buffer);
            break;
        case 12:
            assembleChunk(buffer);
            break;
        case 7:
            logFtpData(buffer);
            break;
        case 13:
            RemoteCallLog.info(tag, "DUMPFILE_CREATION_COMPLETE");
            break;
        case 14:
            RemoteCallLog.error(tag, "DUMPFILE_CREATION_ERROR");
            break;
        case 23:
            int rate = ByteUtils.readInt32LE(buffer, 4);
            if (!EnterprisePerm.isSupported(context) && !SonyPerm.isAvailable(context)) {
                applyStretchRate(rate);
            } else {
                requestProjection(rate);
            }
            if (GateInfo.getInstance().secureScreenPrevent) {
                TopAppMonitor.getInstance().setUnprotectListener(new ScreenStateListener(this));
            }
            break;
        default:
            handled = false;
        }
        
        if (!handled) {
            Message.obtain(handler, code, buffer).sendToTarget();
        }
    }
    
    // Reassembles a payload sent in parts: type 0 carries the total length, type 1 carries the rest
    private void assembleChunk(byte[] buffer) {
        if (buffer.length < 5) return;
        
        if (buffer[4] == 0) {
            if (buffer.length < 9) return;
            
            int totalLength = ByteUtils.readInt32LE(buffer, 5);
            if (totalLength < 0) {
                receivedLength = 0;
                expectedLength = 0;
                receiveBuffer = null;
                return;
            }
            
            receivedLength = 0;
            expectedLength = totalLength;
            receiveBuffer = new byte[expectedLength];
            
            int copyLen = Math.min(expectedLength, buffer.length - 9);
            System.arraycopy(buffer, 9, receiveBuffer, 0, copyLen);
            receivedLength += copyLen;
        } else if (buffer[4] == 1) {
            if (receiveBuffer == null) return;
            
            int copyLen = Math.min(expectedLength - receivedLength, buffer.length - 14);
            if (copyLen < 0) return;
            
            System.arraycopy(buffer, 5, receiveBuffer, receivedLength, copyLen);
            receivedLength += copyLen;
        }
        
        if (receivedLength == expectedLength && dataCallback != null) {
            dataCallback.onData(receiveBuffer);
        }
    }
    
    private static void logFtpData(byte[] buffer) {
        RemoteCallLog.info(TAG, String.format("ftp-channel data: %dByte", buffer.length - 4));
    }
    
    private void requestProjection(int rate) {
        if (projectionHelper.isGranted()) {
            startCapture(rate, null);
        } else {
            projectionHelper.start(new ProjectionCallback(this, rate));
        }
    }
    
    void startCapture(int rate, VirtualDisplayHost host) {
        if (renderer == null) {
            renderer = new ScreenRenderer(this, rate);
        } else {
            renderer.setStretchRate(rate);
        }
        
        if (virtualDisplay == null) {
            virtualDisplay = new ScreenCapturer(context, renderer);
            virtualDisplay.start(host);
        } else {
            virtualDisplay.restart();
        }
    }
    
    private void applyStretchRate(int rate) {
        if (!stateProvider.isVirtualDisplayEnabled()) return;
        
        RemoteCallLog.verbose(tag, "changeScreenStretchRate() :: " + rate);
        
        if (renderer == null) {
            renderer = new ScreenRenderer(this, rate);
        } else {
            renderer.setStretchRate(rate);
        }
        
        if (virtualDisplay == null) {
            virtualDisplay = new ScreenCapturer(context, renderer);
            displayMode = ScreenCapture.VIRTUAL_DISPLAY_FLAGS;
            virtualDisplay.start(new VirtualDisplayCallback(this));
        } else {
            virtualDisplay.restart();
        }
    }
    
    private static int getProjectionFlags() {
        return Build.VERSION.SDK_INT >= 21 ? 16 : 1;
    }
    
    private static VirtualDisplayHost newProjectionDisplay(MediaProjection projection) {
        int flags = Build.VERSION.SDK_INT >= 21 ? 16 : 1;
        return new ProjectionVirtualDisplay(projection, flags);
    }
    
    private VirtualDisplayHost createDisplayCallback() {
        displayMode = ScreenCapture.VIRTUAL_DISPLAY_FLAGS;
        return new VirtualDisplayCallback(this);
    }
    
    private void releaseVirtualDisplay() {
        if (virtualDisplay == null) return;
        
        virtualDisplay.stop();
        virtualDisplay = null;
        renderer = null;
    }
    
    @Override
    public final void onServiceConnected(@org.jetbrains.annotations.NotNull IDummy service) {
        permService = service;
    }
    
    @Override
    public final void onServiceDisconnected() {
        permService = null;
    }
    
    @Override
    public final List getRunningProcesses() {
        try {
            if (stateProvider.getAgentVersion() >= 316) {
                return permService.getRunningAppProcesses();
            }
        } catch (Exception ex) {
            Logger.error("Failed to get running app processes :: " + ex);
            Logger.error(ex);
        }
        return activityManager.getRunningAppProcesses();
    }
    
    final boolean createVirtualDisplay(String name, int width, int height, int density, Surface surface, int flags) {
        try {
            return permService.createVirtualDisplay(name, width, height, density, surface, flags);
        } catch (Exception ex) {
            RemoteCallLog.error(tag, "Failed to create VD :: " + ex.getMessage());
            return false;
        }
    }
    
    final int updateScreen(Bitmap bitmap, int width, int height) {
        try {
            return permService.updateScreen(bitmap, width, height);
        } catch (Exception ex) {
            RemoteCallLog.error(tag, "Failed to update screen :: " + ex.getMessage());
            return -1;
        }
    }
    
    private static VirtualDisplayHost createProjectionDisplay(MediaProjection projection) {
        int flags = Build.VERSION.SDK_INT >= 21 ? 16 : 1;
        return new ProjectionVirtualDisplay(projection, flags);
    }
}
