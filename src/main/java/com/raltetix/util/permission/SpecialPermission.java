package com.raltetix.util.permission;

/**
 * Special Permission is managed separately in setting-screen. <br/>
 */
public enum SpecialPermission
{
	/**
	 * Each constant needs a case in the SpecialPermissionUtil switch statements.
	 */
	DRAW_OVERLAYS,
	WRITE_SETTINGS;
}
