package com.raltetix.rsperm;

import com.raltetix.rs.engine.EngineInfo;

import java.util.List;

/**
 * Operations a permission engine exposes. UserEngine forwards most of them to a CommandSender.
 */
public interface PermEngine {
    EngineInfo getConfig();

    void pause();

    void setEnabled(boolean enabled);

    void setUrl(String url);

    void setMode(int mode);

    void onDataReceived(byte[] data, int length);

    void shutdown();

    boolean isAvailable();

    boolean isStopped();

    void start();

    void startEngine();

    List getRunningProcesses();
}
