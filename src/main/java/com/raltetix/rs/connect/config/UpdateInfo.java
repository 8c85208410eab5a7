/*
 * Package-private update settings for a GateInfo: group, server host and port, work folder, and a
 * full-update flag. All of them are null, zero or false after construction.
 */
package com.raltetix.rs.connect.config;

final class UpdateInfo
{
    final GateInfo owner;

    String updateGroup;
    String updateServerAddress;
    int updateServerPort;
    String updateWorkFolder;
    boolean allNewUpdate;

    UpdateInfo(GateInfo owner)
    {
        this.owner = owner;

        this.updateGroup = null;
        this.updateServerAddress = null;
        this.updateServerPort = 0;
        this.updateWorkFolder = null;
        this.allNewUpdate = false;
    }

    @Override
    public final String toString()
    {
        String result = "";
        result += "General.updateGroup\t\t= " + this.updateGroup + "\n";
        result += "General.updateServerAddress= " + this.updateServerAddress + "\n";
        result += "General.updateServerPort   = " + Integer.toString(this.updateServerPort) + "\n";
        result += "General.updateWorkFolder   = " + this.updateWorkFolder + "\n";
        result += "General.isAllNewUpdate     = " + (this.allNewUpdate ? "true" : "false");
        return result;
    }
}
