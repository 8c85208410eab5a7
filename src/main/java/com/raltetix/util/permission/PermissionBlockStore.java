/*
 * Persists one boolean flag per permission group in a private SharedPreferences file named by
 * PREFS_NAME. saveRequestResults writes false for each name in the granted list and true for each
 * name in the blocked list, keyed by the group that DangerousPermission.findGroup returns.
 * isBlocked reads the flag for a permission's group. The preferences handle is opened on first use
 * and cached in the instance, which is shared through BlockStoreHolder.
 */
package com.raltetix.util.permission;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
public final class PermissionBlockStore
{
	private static final String PREFS_NAME = "permission_request_block_info";
	
	private static final boolean    BLOCKED    = true;
	private static final boolean    GRANTED    = false;

	private static PermissionBlockStore getInstance()
	{
		return BlockStoreHolder.INSTANCE;
	}
	
	protected final void saveRequestResults(Context context, List grantedList, List blockedList)
    {
        SharedPreferences.Editor editor = getPreferences(context).edit();

        for( String permissionName : (List<String>)grantedList)
        {
            // Names that DangerousPermission does not list all share the key "unknown" from
            // findGroup.
            editor.putBoolean(DangerousPermission.findGroup(permissionName), GRANTED);
        }
        // Blocked names are written after granted ones on the same editor, so if two permissions
        // of one group land in different lists, the group ends up marked blocked.
        for (String permissionName : (List<String>)blockedList)
        {
            editor.putBoolean(DangerousPermission.findGroup(permissionName), BLOCKED);
        }
        editor.apply();
    }

    protected final boolean isBlocked(Context context, DangerousPermission permission)
    {
        // A group that was never written falls back to GRANTED (false), so a permission that was
        // never requested is not reported as blocked.
        return getPreferences(context).getBoolean(permission.getGroupName(), GRANTED);
    }

    private void clearAll(Context context)
	{
		SharedPreferences.Editor editor = getPreferences(context).edit();
		editor.clear();
		editor.apply();
	}
	
	//================================================================================
	// Privatable : Methods
	//================================================================================    
	
	private SharedPreferences getPreferences(Context context)
	{
		// The first Context seen opens the file, and later calls reuse that handle whatever
		// Context they pass.
		if(preferences == null)
		{
			preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		}
		return preferences;
	}

	//================================================================================
	// Internal Data
	//================================================================================    
	
	private SharedPreferences preferences;

	//================================================================================
	// Unmarked : 
	//================================================================================    
	
	PermissionBlockStore()
	{
		preferences = null;
	}	
}
