/*
 * Immutable device entry parsed from JSON for its owning GateInfo.
 */
package com.raltetix.rs.connect.config;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo
{
    final GateInfo owner;

    public final String deviceNo;
    public final String[] servers;
    public final boolean register;


    DeviceInfo(GateInfo owner, JSONObject obj) throws JSONException
    {
        this.owner = owner;
        this.deviceNo = obj.getString("deviceNo");
        this.servers = GateInfo.parseStringArray(obj, "servers");
        // Here register is required: getBoolean throws JSONException if it is absent or not a
        // boolean.
        this.register = obj.getBoolean("register");
    }
}
