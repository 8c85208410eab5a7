package com.raltetix.rs.reverse;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.raltetix.util.permission.DangerousPermission;
import com.raltetix.util.permission.DangerousPermissionUtil;
import com.raltetix.util.permission.SpecialPermissionUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@kotlin.Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0011\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0015\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\u0010 \n\u0002\b\u0005\u0018\0 \u00162\u00020\u0001:\u0001\u0016B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J#\u0010\u0005\u001a\u00020\u00062\u000e\u0010\u0007\u001a\n\u0012\u0006\b\u0001\u0012\u00020\t0\b2\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u0016\u0010\r\u001a\u00020\u00062\u0006\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011J\u001c\u0010\r\u001a\u00020\u00062\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\u000f0\u00122\u0006\u0010\u0010\u001a\u00020\u0011J\u0006\u0010\u0013\u001a\u00020\u0006J\u0006\u0010\u0014\u001a\u00020\u0006J\u0006\u0010\u0015\u001a\u00020\u0006R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/raltetix/rs/model/PermissionRequester;", "", "activity", "Landroid/app/Activity;", "(Landroid/app/Activity;)V", "onRequestPermissionsResult", "", "permissions", "", "", "grantResults", "", "([Ljava/lang/String;[I)V", "request", "permission", "Lcom/raltetix/util/permission/DangerousPermission;", "requestCode", "", "", "requestDrawOverlaysPermission", "requestWriteSettingsPermission", "startPermissionSettingActivity", "Companion", "app_chinaRelease"})
public final class PermissionRequester
{
	public static final int REQ_CODE_PERMISSIONS_LIST = 200;
	public static final int REQ_CODE_SINGLE_PERMISSION = 201;
	private final Activity activity;
	public static final PermissionRequesterCompanion Companion = new PermissionRequesterCompanion((byte) 0);

	public final void requestDrawOverlaysPermission() {
		SpecialPermissionUtil.requestOverlayPermission((Context) activity);
	}

	public final void requestWriteSettingsPermission() {
		SpecialPermissionUtil.requestWriteSettings((Context) activity);
	}

	public final void requestPermission(@org.jetbrains.annotations.NotNull DangerousPermission permission)
	{
		if (Build.VERSION.SDK_INT >= 23)
		{
			Activity host = activity;
			if (!DangerousPermissionUtil.isBlocked(host, permission))
			{
				host.requestPermissions(new String[]{permission.getPermissionName()}, 201);
			}
		}
	}

	public final void requestPermissions(@org.jetbrains.annotations.NotNull List permissions)
	{
		if (Build.VERSION.SDK_INT >= 23)
		{
			Activity host = activity;
			Collection pending = (Collection) (new ArrayList());
			Iterator iterator = ((Iterable) permissions).iterator();

			while (iterator.hasNext()) {
				Object element = iterator.next();
				DangerousPermission p = (DangerousPermission)element;
				if (!DangerousPermissionUtil.isBlocked(host, p)) {
					pending.add(element);
				}
			}

			permissions = (List) pending;
			if (!permissions.isEmpty())
			{
				host.requestPermissions(DangerousPermission.asNameArray(permissions), 200);
			}
		}
	}

	public final void startPermissionSettingActivity() {
		DangerousPermissionUtil.openAppSettings(activity);
	}

	public final void onRequestPermissionsResult(@org.jetbrains.annotations.NotNull String[] permissions, @org.jetbrains.annotations.NotNull int[] grantResults)
	{
		if (Build.VERSION.SDK_INT >= 23) {
			DangerousPermissionUtil.onRequestPermissionsResult(activity, permissions, grantResults);
		}
	}

	public PermissionRequester(@org.jetbrains.annotations.NotNull Activity activity) {
		super();
		this.activity = activity;
	}
}
