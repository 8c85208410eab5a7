/*
 * Stand-in for the PortSIP VoIP SDK (outside code that can't be had), with the members the app
 * calls. It keeps the settings it is given, but its licence check always refuses, so no SIP
 * registration or call is ever made: registerServer answers with the licence error.
 */
package com.portsip;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PortSipSdk {
    /** The SDK's answer to a licence key it does not accept. */
    public static final int ERROR_LICENSE = -60087;
    private static final int ERROR_NOT_INITIALIZED = -60001;

    private boolean callManager;
    private boolean initialized;
    private boolean licensed;
    private final List<Integer> audioCodecs = new ArrayList<>();
    private final List<Integer> videoCodecs = new ArrayList<>();

    public void CreateCallManager(Context context) {
        callManager = true;
    }

    public void DeleteCallManager() {
        callManager = false;
        initialized = false;
    }

    public int initialize(int transport, int logLevel, String logPath, int maxLines, String agent,
                          boolean audioDeviceLayer, boolean videoDeviceLayer) {
        initialized = callManager;
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public int initialize(int transport, int logLevel, String logPath, int maxLines, String agent,
                          int audioDeviceLayer, int videoDeviceLayer) {
        initialized = callManager;
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    /** No key is accepted here. */
    public int setLicenseKey(String key) {
        licensed = false;
        return ERROR_LICENSE;
    }

    public int setUser(String userName, String displayName, String authName, String password,
                       String localIp, int localSipPort, String userDomain, String sipServer,
                       int sipServerPort, String stunServer, int stunServerPort,
                       String outboundServer, int outboundServerPort) {
        return initialized ? 0 : ERROR_NOT_INITIALIZED;
    }

    public int registerServer(int expires, int retryTimes) {
        if (!initialized) {
            return ERROR_NOT_INITIALIZED;
        }
        return licensed ? 0 : ERROR_LICENSE;
    }

    public int unRegisterServer() {
        return 0;
    }

    public void clearAudioCodec() {
        audioCodecs.clear();
    }

    public int addAudioCodec(int codec) {
        audioCodecs.add(codec);
        return 0;
    }

    public void clearVideoCodec() {
        videoCodecs.clear();
    }

    public int addVideoCodec(int codec) {
        videoCodecs.add(codec);
        return 0;
    }

    public void enableVAD(boolean enable) {
    }

    public void enableAEC(boolean enable) {
    }

    public void enableAEC(int mode) {
    }

    public void enableANS(boolean enable) {
    }

    public void enableANS(int mode) {
    }

    public void enableAGC(boolean enable) {
    }

    public void enableAGC(int mode) {
    }

    public void enableCNG(boolean enable) {
    }

    public int setLoudspeakerStatus(boolean enable) {
        return 0;
    }

    public int rejectCall(long sessionId, int code) {
        return ERROR_LICENSE;
    }

    public int hangUp(long sessionId) {
        return ERROR_LICENSE;
    }

    public int answerCall(long sessionId, boolean videoCall) {
        return ERROR_LICENSE;
    }

    public int getAudioRtcpStatistics(long sessionId, int[] statistics) {
        return ERROR_LICENSE;
    }
}
