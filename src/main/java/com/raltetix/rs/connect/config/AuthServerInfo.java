/*
 * Immutable auth-server endpoint parsed from a JSON object, with a back link to its owning
 * GateInfo.
 */
package com.raltetix.rs.connect.config;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthServerInfo
{
    final GateInfo owner;

    public final String authServerAddress;
    public final int authServerPort;
    public final boolean useSsl;

    AuthServerInfo(GateInfo owner, JSONObject obj) throws JSONException
    {
        this.owner = owner;
        this.authServerAddress = obj.getString("authServerAddr");
        this.authServerPort    = obj.getInt("authServerPort");
        // The JSON carries useSsl as an integer; only 1 means true, and any other value means
        // false.
        this.useSsl            = obj.getInt("useSsl") == 1;
    }
}
