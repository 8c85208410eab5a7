/*
 * Immutable gateway endpoint and guid read from JSON; all three keys are required, so a missing
 * key or a non-numeric port throws JSONException.
 */
package com.raltetix.rs.connect.config;

import org.json.JSONException;
import org.json.JSONObject;

public final class GatewayInfo
{
    public final String guid;
    public final String gatewayServerAddress;
    public final int gatewayServerPort;

    GatewayInfo(JSONObject obj) throws JSONException
    {
        this.guid                  = obj.getString("guid");
        this.gatewayServerAddress  = obj.getString("gatewayServerAddress");
        this.gatewayServerPort     = obj.getInt("gatewayServerPort");
    }
}
