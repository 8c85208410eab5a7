package com.raltetix.rs.activity.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.sonyperm.enterprise.EnterpriseDeviceAdmin;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(k = 1, mv = {1, 1, 13}, bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \f2\u00020\u0001:\u0001\fB\u0005\u00a2\u0006\u0002\u0010\u0002J\"\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u00062\b\u0010\b\u001a\u0004\u0018\u00010\tH\u0014J\b\u0010\n\u001a\u00020\u0004H\u0014J\b\u0010\u000b\u001a\u00020\u0004H\u0002\u00a8\u0006\r", d2 = {"Lcom/raltetix/rs/activity/edit/SonyPermissionAllowActivity;",
		"Landroid/app/Activity;", "()V", "onActivityResult", "", "requestCode", "", "resultCode", "data",
		"Landroid/content/Intent;", "onResume", "startDeviceAdminActivity", "Companion", "app_chinaRelease"})
public final class SonyPermissionAllowActivity
		extends Activity
{
	public static final SonyPermissionAllowLauncher Companion = new SonyPermissionAllowLauncher((byte) 0);

	@JvmStatic
	@JvmOverloads
	private static final void startActivity(@NotNull Context context)
	{
		SonyPermissionAllowLauncher.startActivity(context, null);
	}

	@JvmStatic
	@JvmOverloads
	private static final void startActivity(@NotNull Context context, @Nullable Function1 block)
	{
		SonyPermissionAllowLauncher.startActivity(context, block);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
		intent.putExtra("android.app.extra.DEVICE_ADMIN", (Parcelable)EnterpriseDeviceAdmin.getAdminComponent());
		intent.putExtra("android.app.extra.ADD_EXPLANATION", getString(R.string.sony_device_admin_receiver_description));
		startActivityForResult(intent, EnterpriseDeviceAdmin.getRequestCode());
	}

	private final void startDeviceAdminActivity()
	{
		Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
		intent.putExtra("android.app.extra.DEVICE_ADMIN", (Parcelable)EnterpriseDeviceAdmin.getAdminComponent());
		intent.putExtra("android.app.extra.ADD_EXPLANATION", getString(R.string.sony_device_admin_receiver_description));
		startActivityForResult(intent, EnterpriseDeviceAdmin.getRequestCode());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		finish();
	}
}
