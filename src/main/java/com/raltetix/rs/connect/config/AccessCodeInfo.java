/*
 * Immutable record of one access-code entry parsed from JSON, keeping a link to the GateInfo that
 * owns it.
 */
package com.raltetix.rs.connect.config;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessCodeInfo
{
    final GateInfo owner;

    public final String accessCode;
    public final String[] servers;
    public final boolean register;

    AccessCodeInfo(GateInfo owner, JSONObject obj) throws JSONException
    {
        this.owner = owner;
        this.accessCode = obj.getString("accesscode");
        this.servers = GateInfo.parseStringArray(obj, "servers");
        // Unlike accesscode, a missing register key defaults to false instead of throwing.
        this.register = obj.optBoolean("register", false);
    }
}
