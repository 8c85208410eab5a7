package com.raltetix.util.permission;

import android.content.Context;

import com.raltetix.rs.util.RemoteCallLog;

import java.util.ArrayList;

public final class PermissionChecker
{
    /**
     * Returns the one shared instance from PermissionCheckerHolder.
     */
    public static PermissionChecker getInstance()
	{
		return PermissionCheckerHolder.INSTANCE; 
	}
	
	public final void setPermissions(SpecialPermission[] specialPermissions, DangerousPermission[] dangerousPermissions)
	{
	    // The arrays are stored as given, so later changes made by the caller are seen here. Null
	    // means that kind is not checked.
	    this.specialPermissions = specialPermissions;
	    this.dangerousPermissions = dangerousPermissions;
	}
	
	// returns true if any of the set special or dangerous permissions is still denied
	public final boolean hasDeniedPermissions(Context context)
	{
		//in Pre-Marshmallow, every permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			// Before M this reports nothing denied.
			return false;
		}
		
		//First, confirm special permissions
		if( hasDeniedSpecial(context) )
		{
			// Special permissions are checked first. The first denial returns at once, so the
			// dangerous checks do not run or log.
			return true;
		}
		
		//Second, confirm dangerous permissions 
		if( hasDeniedDangerous(context) )
		{
			return true; 
		}
		
		return false;
	}
	
	private boolean hasDeniedSpecial(Context context)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return false;
		}
		
		if( specialPermissions == null )
		{
			return false; 
		}
		
		return SpecialPermissionUtil.hasDenied(context, specialPermissions);
	}
	
	private boolean hasDeniedDangerous(Context context)
	{
		//in Pre-Marshmallow, dangerous permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return false;
		}
		
		if( dangerousPermissions == null )
		{
			return false; 
		}
			
		for(DangerousPermission permission : dangerousPermissions)
		{
			if(!DangerousPermissionUtil.isGranted(context, permission))
			{
				// This logs under the DangerousPermissionUtil tag, not a tag of this class.
				RemoteCallLog.warn("DangerousPermissionUtil", "Denied Permission: " + permission);
				
				return true;
			}
		}		
		return false;
	}
	
	private ArrayList getDeniedSpecial(Context context)
	{
		//in Pre-Marshmallow, special permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return new ArrayList();
		}		
		
		if( specialPermissions == null )
		{
			return new ArrayList(); 
		}
		
		return SpecialPermissionUtil.getDenied(context, specialPermissions);
	}
	
	/**
	 * Returns a new empty list before M or when no dangerous permissions were set. Otherwise it
	 * returns the denied DangerousPermission values in array order.
	 */
	public final ArrayList getDeniedDangerous(Context context)
	{
		//in Pre-Marshmallow, dangerous permissions are always granted
		if( SettingsLauncher.isPreMarshmallow() )
		{
			return new ArrayList();
		}
		
		if( dangerousPermissions == null )
		{
			return new ArrayList(); 
		}
		
		return DangerousPermissionUtil.getDenied(context, dangerousPermissions);
	}
	
	PermissionChecker()
	{
		specialPermissions  = null;
		dangerousPermissions = null;
	}

    private SpecialPermission[] specialPermissions;
    private DangerousPermission[] dangerousPermissions;
}
