package com.raltetix.util.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.raltetix.rs.util.RemoteCallLog;

import java.util.ArrayList;
import java.util.List;

/**
 * A facade utility class for [Dangerous Permission].
 * 
 * <p/>
 * 
 * You can check the permission and request the permission.
 * 
 * <p>
 * If you want to handle a permission request result in your app, just send the result to
 * {@link #onRequestPermissionsResult(Activity, String[], int[])}<br/>
 * </p>
 * 
 * All methods in this util class are static.<br/>
 * Don't construct nor extend this class.
 */
@TargetApi(Build.VERSION_CODES.M)
public final class DangerousPermissionUtil
{
	private static final String TAG = "DangerousPermissionUtil";
	
	/**
	 * start the application-details setting-activity
	 * where the permission can be granted directly by user.
	 * 
	 * @param activity
	 */
	public static void openAppSettings(Activity activity)
	{
		// Does nothing before Android M, because SettingsLauncher checks the version.
		SettingsLauncher.startSettingsAction(activity, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
	}	

	private static void requestPermissions(Activity activity, final DangerousPermission permission, int REQ_CODE)
	{
		if( isGranted(activity, permission) )
		{
			return;
		}
		activity.requestPermissions(permission.asNameArray(), REQ_CODE);
	}
	
	private static void requestPermissions(Activity activity, final DangerousPermission[] permissions, int REQ_CODE)
	{
		List<DangerousPermission> deniedList = new ArrayList<>();
		
		for(DangerousPermission permission : permissions)
		{
			if(!isGranted(activity, permission))
			{
				deniedList.add(permission);
			}
		}
		if(deniedList.isEmpty())
		{
			return;
		}
		activity.requestPermissions(DangerousPermission.asNameArray(deniedList), REQ_CODE);
	}
	
	private static void requestPermissions(Activity activity, final List permissionList, int REQ_CODE)
	{
		List<DangerousPermission> deniedList = new ArrayList<>();
		
		for(DangerousPermission permission : (List<DangerousPermission>)permissionList)
		{
			if(!isGranted(activity, permission))
			{
				deniedList.add(permission);
			}
		}
		if(deniedList.isEmpty())
		{
			return;
		}
		activity.requestPermissions(DangerousPermission.asNameArray(deniedList), REQ_CODE);
	}
	
	/**
	 * Just run this API in onRequestPermissionResult() of the caller Activity.
	 * 
	 * @param activity
	 * @param permissions
	 * @param grantResults
	 * @return True . if the requested permissions are all granted.
	 */
	public static boolean onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults)
    {
		// Arrays that are empty or differ in length return false, and nothing is recorded.
		if(!(permissions.length == grantResults.length && permissions.length > 0))
		{
			RemoteCallLog.warn(TAG, "Illegal Argument :: permissions_size = " + permissions.length + ", grantResults_size = " + grantResults.length);
			return false;
		}
		
		List<String> grantedList = new ArrayList<>();
		List<String> blockedList = new ArrayList<>();
		
		boolean hasDenied = false;
		
		for(int i=0; i<permissions.length; i++)
		{
			if(grantResults[i] == PackageManager.PERMISSION_GRANTED)
			{
				RemoteCallLog.info(TAG, "Permission has been granted : " + permissions[i]);
				
				grantedList.add(permissions[i]);
				continue;
			}
			hasDenied = true;
		
			// After a denial, a false rationale flag means the system will not show the dialog
			// again. That permission's group is then recorded as blocked.
			if (!shouldShowRationale(activity, permissions[i]))
			{			
				RemoteCallLog.warn(TAG, "Permission request has been blocked by user : " + permissions[i]);
				
				blockedList.add(permissions[i]);
				continue; 
			}
			RemoteCallLog.info(TAG, "Permission has been denied : " + permissions[i]);
			
			// A denial that can still be asked again goes into grantedList, so its group is stored
			// as not blocked.
			grantedList.add(permissions[i]);
		}		
		// Results must be saved before returning, because isBlocked later reads these group flags.
		BlockStoreHolder.INSTANCE.saveRequestResults(activity, grantedList, blockedList);		
		
		// A non-empty blockedList implies hasDenied, so this returns true exactly when every entry
		// was granted.
		if( !(hasDenied || !blockedList.isEmpty()) )
		{
			// All of permission, which requested by user from one-activity, are granted
			RemoteCallLog.info(TAG, "All requested permission has been granted");
			
			return true;
		}
		RemoteCallLog.info(TAG, "Some requested permission has been denied");
		
		return false;
    }
	
	
	
	/**
	 * @param context
	 * @param permission
	 * @return true .
	 *         if the requested permission is granted.
	 */
	public static boolean isGranted(Context context, DangerousPermission permission)
	{
		// Context.checkSelfPermission exists only from API 23. Callers on earlier releases must
		// not reach this method.
		return context.checkSelfPermission(permission.getPermissionName()) == PackageManager.PERMISSION_GRANTED;
	}
	
	private static boolean hasDenied(Context context, final DangerousPermission[] permissions)
	{
		for(DangerousPermission permission : permissions)
		{
			if(!isGranted(context, permission))
			{
				RemoteCallLog.warn(TAG, "Denied Permission: " + permission);
				
				return true;
			}
		}		
		return false;
	}
	
	public static ArrayList getDenied(Context context, final DangerousPermission[] permissions)
	{
		// Holds the denied DangerousPermission values in input order. An empty input gives an
		// empty list.
		ArrayList deniedList = new ArrayList();
		
		for(DangerousPermission permission : permissions)
		{
			if(!isGranted(context, permission))
			{
				RemoteCallLog.info(TAG, "Denied Permission: "+permission);
				
				deniedList.add(permission);
			}
			else
			{
				RemoteCallLog.info(TAG, "Granted Permission: "+permission);
			}
		}		
		return deniedList;
	}
	
	
	/**
	 * Gets whether you should show UI with rationale for requesting a permission.
	 * 
	 * @param activity
	 * @param permission
	 * @return true .
	 *         if a rationale should be shown for the permission.
	 * @see #onRequestPermissionsResult(Activity, String[], int[])
	 */
	private static boolean shouldShowRationale(Activity activity, String permission)
	{
		// This is false both before the first request and after the user blocks further requests.
		// It cannot tell those two cases apart without the stored record.
		return activity.shouldShowRequestPermissionRationale(permission);
	}

	/**
	 * Define permission status has been blocked by user,<br/>
	 * combining with [shouldShowRationale] and {@link PermissionBlockStore#isBlocked(Context, DangerousPermission) BlockInfo}<br/>
	 * 
	 * @param activity
	 * @param permission
	 * @return true . if the requested permission has been denied and blocked by user.
	 * 
	 * @see PermissionBlockStore
	 * @see #onRequestPermissionsResult(Activity, String[], int[])
	 */
	public static boolean isBlocked(Activity activity, DangerousPermission permission)
    {
	    // Both conditions must hold: no rationale, plus a blocked flag stored by
	    // onRequestPermissionsResult. The flag is per group, so one blocked permission marks its
	    // whole group.
	    return !shouldShowRationale(activity, permission.getPermissionName()) && BlockStoreHolder.INSTANCE.isBlocked(activity, permission);
    }
	
	private static boolean hasBlockedPermission(Activity activity, final DangerousPermission[] permissions)
	{
		for(DangerousPermission permission : permissions)
		{
			if(isBlocked(activity, permission))
			{
				RemoteCallLog.warn(TAG, "Permission request has been blocked : "+permission);
				
				return true;
			}
		}
		return false;
	}	
	
	private static boolean hasBlockedPermission(Activity activity, List permissionList)
	{
		for(DangerousPermission permission : (List<DangerousPermission>)permissionList)
		{
			if(isBlocked(activity, permission))
			{
				RemoteCallLog.warn(TAG, "Permission request has been blocked : "+permission);
				
				return true;
			}
		}
		return false;
	}
	
	
	
	private static void recordResults(Activity activity, final DangerousPermission[] permissions)
	{
		List<String> grantedList = new ArrayList<>();
		List<String> blockedList = new ArrayList<>();
		
		for(DangerousPermission permission : permissions)
		{
			if(isGranted(activity, permission))
			{
				RemoteCallLog.debug(TAG, "Permission has been granted : "+permission);
				
				grantedList.add(permission.getPermissionName());
				continue;
			}
			
			if(isBlocked(activity, permission))
			{
				RemoteCallLog.debug(TAG, "Permission request has been blocked by user : "+permission);
				
				blockedList.add(permission.getPermissionName());
				continue;
			}
			
			RemoteCallLog.debug(TAG, "Permission has been denied : "+permission);
			
			grantedList.add(permission.getPermissionName());
			BlockStoreHolder.INSTANCE.saveRequestResults(activity, grantedList, blockedList);
		}
	}
	
	//================================================================================
	// Unmarked : 
	//================================================================================  

	private DangerousPermissionUtil()
	{
	}
}
