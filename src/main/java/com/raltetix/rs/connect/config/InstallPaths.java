/*
 * Holds the install folder for a GateInfo; it starts null, and toString prints it for logging.
 */
package com.raltetix.rs.connect.config;

final class InstallPaths
{
    final GateInfo owner;

    String installFolder;

    InstallPaths(GateInfo owner)
    {
        this.owner = owner;

        this.installFolder = null;
    }

    @Override
    public final String toString()
    {
        return "Paths.installFolder        = " + this.installFolder;
    }
}
