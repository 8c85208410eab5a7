/*
 * Mutable holder for one connection's settings owned by a GateInfo: application and product type,
 * room, agent and guid ids, session and update server endpoints, and three page URLs. The fields
 * are package-private and have no setters, so only code in this package can fill them in. The
 * constructor starts every string at null and every number at 0, and toString dumps all of them
 * for logging.
 */
package com.raltetix.rs.connect.config;

public final class ConnectInfo
{
    /**
     * Links back to the GateInfo this belongs to and is fixed at construction.
     */
    final GateInfo owner;

    int applicationType;
    String roomId;
    String agentId;
    String guid;
    String productKey;
    int productType;
    String sessionServerAddress;
    int sessionServerPort;
    String updateServerAddress;
    int updateServerPort;
    String initPageUrl;
    String connectPageUrl;
    String reconnectPageUrl;

    private String getRoomId()
    {
        return this.roomId;
    }

    private String getGuid()
    {
        return this.guid;
    }

    private String getAgentId()
    {
        return this.agentId;
    }

    public ConnectInfo(GateInfo owner)
    {
        this.owner = owner;
        this.applicationType = 0;
        this.roomId = null;
        this.agentId = null;
        this.guid = null;
        this.productKey = null;
        this.productType = 0;
        this.sessionServerAddress = null;
        this.sessionServerPort = 0;
        this.updateServerAddress = null;
        this.updateServerPort = 0;
        this.initPageUrl = null;
        this.connectPageUrl = null;
        this.reconnectPageUrl = null;
    }

    @Override
    public final String toString()
    {
        String result = "";
        result += "ConnectInfo.applicationType      = " + Integer.toString(this.applicationType) + "\n";
        result += "ConnectInfo.roomId               = " + this.roomId + "\n";
        result += "ConnectInfo.agentId              = " + this.agentId + "\n";
        result += "ConnectInfo.guid                 = " + this.guid + "\n";
        result += "ConnectInfo.productKey           = " + this.productKey + "\n";
        result += "ConnectInfo.prodyctType          = " + Integer.toString(this.productType) + "\n";
        result += "ConnectInfo.sessionServerAddress = " + this.sessionServerAddress + "\n";
        result += "ConnectInfo.sessionServerPort    = " + Integer.toString(this.sessionServerPort) + "\n";
        result += "ConnectInfo.updateServerAddress  = " + this.updateServerAddress + "\n";
        result += "ConnectInfo.updateServerPort     = " + Integer.toString(this.updateServerPort) + "\n";
        result += "ConnectInfo.initPageURL          = " + this.initPageUrl + "\n";
        result += "ConnectInfo.connectPageURL       = " + this.connectPageUrl + "\n";
        result += "ConnectInfo.reconnectPageURL     = " + this.reconnectPageUrl;
        return result;
    }
}
