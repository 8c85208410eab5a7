/*
 * Lazily created singleton tied to the shared GateInfo; its helper logs GateInfo's server path,
 * URL and host under the Gateway tag and returns the raw gate response.
 */
package com.raltetix.rs.connect.config;

import com.raltetix.rs.util.RemoteCallLog;

public final class GatewayInfoManager
{
    private static GatewayInfoManager instance;
    private final String logTag;


    private GatewayInfoManager()
    {
        this.logTag = "Gateway";
    }

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static GatewayInfoManager getInstance()
    {
        if (instance == null) {
            instance = new GatewayInfoManager();
        }

        return instance;
    }

    /**
     * The log labels the path as update, the URL as gateway and the host as auth.
     */
    private static String logServerInfo()
    {
        String serverInfo = GateInfo.getInstance().gateResponse;

        RemoteCallLog.info("Gateway",
                String.format("serverInfo : update - %s, gateway - %s, auth - %s",
                        GateInfo.getInstance().getServerPath(),
                        GateInfo.getInstance().getServerUrl(),
                        GateInfo.getInstance().getServerHost()));

        return serverInfo;
    }
}
