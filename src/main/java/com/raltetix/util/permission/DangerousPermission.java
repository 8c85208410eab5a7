package com.raltetix.util.permission;

import android.Manifest;
import android.annotation.TargetApi;

import java.util.List;

/**
 * This enum includes the values of Dangerous Permission.
 *
 * <p><br/></p>
 *
 * <p>To perform a permission check in your app,
 * just send this enum value to the {@link DangerousPermissionUtil}.</p>
 *
 *
 * @see DangerousPermissionUtil
 */
@TargetApi(23)
public enum DangerousPermission
{
	/**
	 * Each constant pairs a manifest permission name with its group name. Several constants share
	 * a group.
	 */
	READ_CALENDAR                ( Manifest.permission.READ_CALENDAR            , Manifest.permission_group.CALENDAR      )  ,
	WRITE_CALENDAR               ( Manifest.permission.WRITE_CALENDAR           , Manifest.permission_group.CALENDAR      )  ,
	
	CAMERA                       ( Manifest.permission.CAMERA                   , Manifest.permission_group.CAMERA        )  ,

	READ_CONTACTS                ( Manifest.permission.READ_CONTACTS            , Manifest.permission_group.CONTACTS      )  ,
	WRITE_CONTACTS               ( Manifest.permission.WRITE_CONTACTS           , Manifest.permission_group.CONTACTS      )  ,
	GET_ACCOUNTS                 ( Manifest.permission.GET_ACCOUNTS             , Manifest.permission_group.CONTACTS      )  ,
	
	ACCESS_FINE_LOCATION         ( Manifest.permission.ACCESS_FINE_LOCATION     , Manifest.permission_group.LOCATION      )  ,
	ACCESS_COARSE_LOCATION       ( Manifest.permission.ACCESS_COARSE_LOCATION   , Manifest.permission_group.LOCATION      )  ,
	
	RECORD_AUDIO                 ( Manifest.permission.RECORD_AUDIO             , Manifest.permission_group.MICROPHONE    )  ,

	// ================================ PHONE ================================ //
	READ_PHONE_STATE             ( Manifest.permission.READ_PHONE_STATE         , Manifest.permission_group.PHONE         )  ,
	CALL_PHONE                   ( Manifest.permission.CALL_PHONE               , Manifest.permission_group.PHONE         )  ,
	READ_CALL_LOG                ( Manifest.permission.READ_CALL_LOG            , Manifest.permission_group.PHONE         )  ,
	WRITE_CALL_LOG               ( Manifest.permission.WRITE_CALL_LOG           , Manifest.permission_group.PHONE         )  ,
	
	ADD_VOICEMAIL                ( Manifest.permission.ADD_VOICEMAIL            , Manifest.permission_group.PHONE         )  ,
	USE_SIP                      ( Manifest.permission.USE_SIP                  , Manifest.permission_group.PHONE         )  ,
	PROCESS_OUTGOING_CALLS       ( Manifest.permission.PROCESS_OUTGOING_CALLS   , Manifest.permission_group.PHONE         )  ,

	// ================================ SENSORS ================================ //
	BODY_SENSORS                 ( Manifest.permission.BODY_SENSORS             , Manifest.permission_group.SENSORS       )  ,

	// ================================ SMS ================================ //
	SEND_SMS                     ( Manifest.permission.SEND_SMS                 , Manifest.permission_group.SMS           )  ,
	RECEIVE_SMS                  ( Manifest.permission.RECEIVE_SMS              , Manifest.permission_group.SMS           )  ,
	READ_SMS                     ( Manifest.permission.READ_SMS                 , Manifest.permission_group.SMS           )  ,
	
	RECEIVE_WAP_PUSH             ( Manifest.permission.RECEIVE_WAP_PUSH         , Manifest.permission_group.SMS           )  ,
	RECEIVE_MMS                  ( Manifest.permission.RECEIVE_MMS              , Manifest.permission_group.SMS           )  ,
	
	// ================================ STORAGE ================================ //
	READ_EXTERNAL_STORAGE        ( Manifest.permission.READ_EXTERNAL_STORAGE    , Manifest.permission_group.STORAGE       )  ,
	WRITE_EXTERNAL_STORAGE       ( Manifest.permission.WRITE_EXTERNAL_STORAGE   , Manifest.permission_group.STORAGE       )  ;  
	
	/**
	 * Both values are fixed per constant and never change after construction.
	 */
	DangerousPermission(String permissionName, String groupName)
	{
		this.permissionName = permissionName;
		this.groupName = groupName;
	}
	
	/**
	 * return the {@link android.Manifest.permission Permission Name},
	 * which is corresponding with this enum value.
	 * 
	 * @return Permission Name of this enum value.
	 */
	public final String getPermissionName() 
	{
		return permissionName;
	}
	
	/**
	 * return the {@link android.Manifest.permission_group Permission Group},
	 * which is corresponding with this enum value.
	 * 
	 * @return Permission Group of this enum value.
	 */
	public final String getGroupName() 
	{
		return groupName;
	}
	
	/**
	 * Linear scan over values(). A name that matches no constant, including null, yields
	 * "unknown". PermissionBlockStore uses the result as its preference key, so every unmatched
	 * name shares that one key.
	 */
	public static String findGroup(String permissionName)
	{
		String groupName = "unknown";
		
		for(DangerousPermission P : DangerousPermission.values())
		{
			// Each permission name appears once in this enum, so the first match is the only
			// match.
			if(P.getPermissionName().equals(permissionName))
			{
				return P.getGroupName();
			}
		}
		return groupName;
	}
	
	/**
	 * return this enum value as String array.
	 *
	 * <p><br/></p>
	 * <p>
	 * If you want to run requestPermissions,
	 * you should put a String-Array as 1st parameter of that.
	 * </p>
	 * 
	 * @return This enum value as String array.
	 */
	public final String[] asNameArray()
	{
		// Activity.requestPermissions takes a String array, so even a single permission is wrapped
		// in a one-element array.
		return asNameArray(this);
	}
	
	private static String[] asNameArray(DangerousPermission permission)
	{
		String[] stringArray = new String[1];
		
		stringArray[0] = permission.getPermissionName();
		return stringArray;		
	}
	
	private static String[] asNameArray(DangerousPermission[] permission)
	{
		String[] stringArray = new String[permission.length];
		
		for(int i=0; i<permission.length; i++)
		{
			stringArray[i] = permission[i].getPermissionName();
		}
		return stringArray;
	}	
	
	/**
	 * This method takes each permission name in given dangerous-permission list 
	 * and returns these names as String array.
	 * 
	 * <p><br/></p>
	 * <p>
	 * If you want to run requestPermissions,
	 * you should put a String-Array as 1st parameter of that.
	 * </p>
	 * 
	 * @param dangerousPermissionList
	 * @return each permission name in given dangerous-permission list as String array
	 */
	public static String[] asNameArray(List dangerousPermissionList)
	{
		// Order follows the list. Every element must be a DangerousPermission, otherwise the cast
		// throws ClassCastException. An empty list gives an empty array.
		String[] stringArray = new String[dangerousPermissionList.size()];
		
		for( int i=0; i < stringArray.length; i++ ) 
		{
			stringArray[i] = ((DangerousPermission)dangerousPermissionList.get(i)).getPermissionName();
		}
		return stringArray;
	}	
	
	private String permissionName;
	private String groupName;
}
