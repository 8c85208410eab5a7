/*
 * Reports on and requests the two permissions that are managed on settings screens: drawing
 * overlays and writing system settings. isGranted maps each enum value to a platform check,
 * Settings.canDrawOverlays or Settings.System.canWrite. getDenied collects every value that fails
 * that check, while hasDenied stops at the first failure. requestPermission and the two request
 * methods only open the matching settings screen through SettingsLauncher, so the result has to be
 * read again later with the check methods. Below API 23 every check reports granted and every
 * request returns without doing anything.
 */
package com.raltetix.util.permission;

import android.content.Context;
import android.provider.Settings;

import com.raltetix.rs.util.RemoteCallLog;

import java.util.ArrayList;

public final class SpecialPermissionUtil
{
	private static final String TAG = "SpecialPermissionUtil";
	
	/* ////////////////////////////////////////////////////////////////////////////////////////
																			Static : API
	////////////////////////////////////////////////////////////////////////////////////////  */
	
	public static ArrayList getDenied(Context context, final SpecialPermission[] permissions)
	{
		// Collects the permissions whose check fails, in input order. An empty input array gives
		// an empty list, and so does any input below API 23, because isGranted then returns true.
		ArrayList deniedList = new ArrayList();
		
		for(SpecialPermission permission : permissions)
		{
			if(!isGranted(context, permission))
			{
				RemoteCallLog.info(TAG, "Denied Special Permission: "+permission);
				
				deniedList.add(permission);
			}
			else
			{
				RemoteCallLog.info(TAG, "Granted Special Permission: "+permission);
			}
		}		
		return deniedList;
	}	
	
	
	public static boolean hasDenied(Context context, SpecialPermission[] specialPermissions)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return false;
		}
		
		// Returns true at the first failing permission, so later entries are neither checked nor
		// logged. An empty array returns false.
		for(SpecialPermission specialPermission : specialPermissions)
		{
			if(!isGranted(context, specialPermission))
			{
				RemoteCallLog.warn(TAG, "Denied Special Permission: "+specialPermission);
				
				return true;
			}
		}
		return false;
	}
	
	private static boolean isGranted(Context context, SpecialPermission specialPermission)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return true;
		}
		
		// Starts as true, so a value the switch does not handle counts as granted and the default
		// branch only logs it.
		boolean result = true;
		
		switch(specialPermission)
		{
			case DRAW_OVERLAYS :
			{
				result = canDrawOverlays(context);
				break;
			}
			case WRITE_SETTINGS :
			{
				result = canWriteSettings(context);
				break;
			}
			default :
			{
				RemoteCallLog.debug(TAG, "Unknown Special Permission :: permission = "+specialPermission.name());
				break;
			}
		}		
		return result;
	}
	
	/**
	 * Opens the settings screen for the given permission and returns at once. It gives no result,
	 * so the caller must check the permission again after the user comes back.
	 */
	private static void requestPermission(Context context, SpecialPermission specialPermission)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return;
		}
		
		switch(specialPermission)
		{
			case DRAW_OVERLAYS :
			{
				requestOverlayPermission(context);
				break;
			}
			case WRITE_SETTINGS :
			{
				requestWriteSettings(context);
				break;
			}
			default :
			{
				RemoteCallLog.debug(TAG, "Unknown Special Permission :: permission = "+specialPermission.name());
				break;
			}
		}
	}
	
	/* ////////////////////////////////////////////////////////////////////////////////////////
																			Unmarked : API
	////////////////////////////////////////////////////////////////////////////////////////  */	

	public static boolean canDrawOverlays(Context context)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return true;
		}
		
		return android.provider.Settings.canDrawOverlays(context);
	}		
	
	public static void requestOverlayPermission(Context context)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return;
		}
		
		// The user grants or refuses this permission on the screen that opens. Nothing is returned
		// here.
		SettingsLauncher.startSettingsAction(context, Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
	}	
	
	public static boolean canWriteSettings(Context context)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return true;
		}
		
		return android.provider.Settings.System.canWrite(context);
	}

	public static void requestWriteSettings(Context context)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return;
		}	
		
		SettingsLauncher.startSettingsAction(context, Settings.ACTION_MANAGE_WRITE_SETTINGS);
	}	
	
	/* ////////////////////////////////////////////////////////////////////////////////////////
																			Unmarked : Methods
	////////////////////////////////////////////////////////////////////////////////////////  */
	
	private SpecialPermissionUtil()
	{
	}	
}
