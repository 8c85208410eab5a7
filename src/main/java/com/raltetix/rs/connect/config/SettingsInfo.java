/*
 * Package-private settings for a GateInfo, holding a product code and two log-recording flags;
 * these stay null or false until code in the package writes them.
 */
package com.raltetix.rs.connect.config;

final class SettingsInfo
{
    final GateInfo owner;
    String productCode;
    boolean agentLogFileRecord;
    boolean hostLogFileRecord;

    SettingsInfo(GateInfo owner)
    {
        this.owner = owner;
        this.productCode = null;
        this.agentLogFileRecord = false;
        this.hostLogFileRecord = false;
    }

    @Override
    public final String toString()
    {
        String result = "";
        result += "Settings.productCode          = " + this.productCode + "\n";
        result += "Settings.isAgentLogFileRecord = " + (this.agentLogFileRecord ? "true" : "false") + "\n";
        result += "Settings.isHostLogFileRecord  = " + (this.hostLogFileRecord ? "true" : "false");
        return result;
    }
}
