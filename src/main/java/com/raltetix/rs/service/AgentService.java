/*
 * Started service that turns a "type" extra into an action: the browser, camera, settings pages,
 * chat, close and confirm screens, the home launcher, opening transferred files, and
 * screen-protection lock or unlock. createIntent builds such an intent, and onStartCommand
 * dispatches on it with exact matches, except for the settings prefix. Lock and unlock run on
 * worker threads and send a notifier code through the ServiceBinder. They then switch the binder's
 * enabled state, the ActivityLogger lock, the floating menu title, the top-app monitor and
 * Settings2.screenLocked together. Launch failures are logged, and several also show a toast.
 */
package com.raltetix.rs.service;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.provider.Settings;

import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.ActivityStack;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.activity.edit.CloseActivity;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.activity.lock.ScreenUnlockDialog;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.channel.DataChannel;
import com.raltetix.rs.overlay.DeviceModel;
import com.raltetix.rs.overlay.FloatingViewBase;
import com.raltetix.rs.overlay.TopAppMonitor;
import com.raltetix.rs.transfer.FileOpener;
import com.raltetix.rs.transfer.ServiceHelper;
import com.raltetix.rs.util.AppContext;
import com.raltetix.rs.util.Decryptor;
import com.raltetix.rs.util.MainThreadHelper;
import com.raltetix.rs.util.NetworkUtil;
import com.raltetix.rs.util.RemoteCallLog;
import com.raltetix.commons.reflect.ReflectionInvoker;
import com.raltetix.util.logging.Logger;

import java.io.File;

import kotlin.Unit;

public class AgentService extends Service
{
	public static final String ACTION_SCREEN_LOCK = "com.raltetix.rs.activity.raltetix.cn.action.screen.lock";
	public static final String ACTION_SCREEN_UNLOCK = "com.raltetix.rs.activity.raltetix.cn.action.screen.unlock";
	public static String lastType = "";
	public static String lastExtra = "";
	public static String pendingType = null;
	/**
	 * Set to true when the unlock dialog is requested.
	 */
	public static boolean screenUnlockRequested = false;
	public static Uri uri;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		Logger.verbose("onStartCommand()");
		super.onStartCommand(intent, flags, startId);
		// The system restarts a sticky service with a null intent; returning here dispatches
		// nothing.
		if (intent == null)
		{
			return Service.START_STICKY;
		}

		String type = intent.getStringExtra("type");
		// Each type is matched exactly except settings types, which match on the prefix "settings"
		// and carry a page number after "settings:".
		if (type.equals("browser"))
		{
			startBrowser(intent.getStringExtra("url"));
		}
		else if (type.equals("camera"))
		{
			startCamera();
		}
		else if (type.equals("screenlock"))
		{
			startScreenUnlockDialog();
		}
		else if (type.equals("close"))
		{
			startCloseActivity();
		}
		else if (type.equals("chat"))
		{
			startChatActivity();
		}
		else if (type.equals("chat_exit"))
		{
			startChatExitActivity();
		}
		else if (type.startsWith("settings"))
		{
			openSettings(type);
		}
		else if (type.equals("ftpfiledownload"))
		{
			handleFtpDownload(intent);
		}
		else if (type.equals("ftpfileupload"))
		{
			handleFtpUpload(intent);
		}
		else if (type.equals("mainsetting"))
		{
			openSettingsApp();
		}
		else if (type.equals("userconfirm"))
		{
			startConfirmActivity();
		}
		else if (type.equals("home"))
		{
			startHomeLauncher();
		}
		else if (type.equals(ACTION_SCREEN_LOCK))
		{
			lockScreenAsync();
		}
		else if (type.equals(ACTION_SCREEN_UNLOCK))
		{
			unlockScreenAsync();
		}
		// START_STICKY for every type asks the system to recreate the service after it is killed.
		return Service.START_STICKY;
	}

	private void startBrowser(String urlString)
	{
		Uri uri = null;
		try
		{
			if (urlString != null) {
				if (!urlString.startsWith("http://") && urlString.startsWith("http:")) {
					uri = Uri.parse(urlString.replaceFirst("http:", "http://"));
				} else if (!urlString.startsWith("https://")
						&& urlString.startsWith("https:")) {
					uri = Uri.parse(urlString.replaceFirst("https:", "https://"));
				} else if (!urlString.startsWith("https://")
						&& urlString.startsWith("https")) {
					uri = Uri.parse(urlString.replaceFirst("https", "https://"));
				} else if (!urlString.startsWith("http")
						&& !urlString.startsWith("https")) {
					uri = Uri.parse("http://" + urlString);
				} else {
					uri = Uri.parse(urlString);
				}
			}

			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(uri);
			// Needed because the activity is started from a service, which has no task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

			Logger.verbose("Start browser application");
		}
		catch (Exception e)
		{
			Logger.error("Failed to start browser application. " + e);
		}
	}

	private void startCamera()
	{
		try
		{
			Intent i;
			// On the device family flagged by AppContext, a fixed package's launch intent is used.
			// If that package is absent, the intent is null and the failure is caught below.
			if (AppContext.isYboxDevice())
			{
				i = getPackageManager().getLaunchIntentForPackage("com.doro.camera");
			}
			else
			{
				i = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
			}
			startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

			Logger.verbose("Start camera application");
		}
		catch (Exception e)
		{
			Logger.error("Failed to start camera application. " + e);
		}
	}

	private void startScreenUnlockDialog()
	{
		Logger.verbose("startScreenUnlockDialog()");
		AgentService.screenUnlockRequested = true;
		startActivity(new Intent(AppContext.context, ScreenUnlockDialog.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private void startCloseActivity()
	{
		Logger.verbose("startCloseActivity()");
		// The session is over: its service goes, with its notification and floating menu.
		stopService(new Intent(this, SupportService.class));
		CloseActivity.start(this);
		// After the close screen starts, any chat activities still in the stack are finished.
		ActivityStack.INSTANCE.finishActivities(ChatActivity.class);
	}

	private void startChatActivity()
	{
		Logger.verbose("startChatActivity()");
		ChatActivity.start(this);
	}

	private void startChatExitActivity()
	{
		Logger.verbose("startChatExitActivity()");
		// Starts the same chat activity with an extra type of "exit", added by the callback below.
		ChatActivity.start(this, AgentService::putExitType);
	}

	/**
	 * Returns Unit.INSTANCE so the method fits a Kotlin function type that returns Unit.
	 */
	private static Unit putExitType(Intent intent)
	{
		intent.putExtra("type", "exit");
		return Unit.INSTANCE;
	}

	private void startConfirmActivity()
	{
		Logger.verbose("startConfirmActivity()");
		startActivity(new Intent(this, ApplicationLockActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	private void startHomeLauncher()
	{
		Logger.verbose("startHomeLauncher()");
		AppContext.goHome(this);
	}

	private void openSettings(String type)
	{
		try
		{
			// "settings:3" gives page 3; a non-numeric remainder throws NumberFormatException,
			// which the catch below logs.
			int pos = Integer.parseInt(type.replace("settings:", ""));
			Logger.verbose("start Setting Activity[" + pos + "]");
			switch (pos)
			{
				// Most pages pass ReflectionInvoker.getStaticString of a decrypted string to
				// startAction, while pages 1, 10 and 13 use component lookups instead.
				case 0:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 1:
					startComponent(DeviceModel.getInstance().getCallComponent());
					break;
				case 2:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 3:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 4:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 5:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 6:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 7:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 8:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 9:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 10: // 언어 및 키보드
					openInputSettings();
					break;
				case 11:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 12:
					startAction(ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
					break;
				case 13: // 기기정보
					openDeviceInfoSettings();
					break;
				default :
					Logger.error("Unknown Action [" + pos + "]");
			}
		}
		catch (Exception e)
		{
			Logger.error("Failed to start setting activity. " + e);
		}
	}

	private void openSettingsApp()
	{
		try
		{
			// The flagged device family uses its own settings action; other devices use the
			// reflected string.
			String action = (AppContext.isYboxDevice() ? "com.prylos.ybox.apps.common.settings.SETTINGS" : ReflectionInvoker.getStaticString(Decryptor.decrypt("")));
			Intent intent = new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			Logger.verbose("Start setting application");
		}
		catch (Exception e)
		{
			Logger.error("Failed to start setting application. " + e);
		}
	}

	private void openInputSettings()
	{ // 언어 및 키보드
		// The first character of the release picks the page: "4.4.2" takes the first branch, and
		// "10" or "9" take the second.
		if (Build.VERSION.RELEASE.substring(0, 1).equals("4"))
		{
			startComponentByName("com.android.settings", "com.android.settings.Settings$InputMethodAndLanguageSettingsActivity");
		}
		else
		{
			startComponentByName("com.android.settings", "com.android.settings.VoiceInputOutputSettings"); 
		}
	}

	private void openDeviceInfoSettings()
	{ // 기기정보
		if (Build.VERSION.RELEASE.substring(0, 1).equals("4"))
		{
			startAction(Settings.ACTION_DEVICE_INFO_SETTINGS);
		}
		else
		{
			startComponent(DeviceModel.getInstance().getAboutPhoneComponent());
		}
	}

	private void startComponent(ComponentName component)
	{
		// A null component from DeviceModel is skipped without a toast.
		if (component != null)
		{
			startComponentByName(component.getPackageName(), component.getClassName());
		}
	}

	private void startAction(String action)
	{
		try
		{
			// A missing activity is caught here and becomes a log entry and a toast, so the catch
			// in openSettings does not see it.
			startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (Exception ex)
		{
			RemoteCallLog.error(action, ex.getMessage());
			AppContext.showToast(this, "The page doesn't exist.");
		}
	}

	private void startComponentByName(String pkg, String component)
	{
		try
		{
			// Explicit components are launched only on phone-type devices; otherwise the thrown
			// exception leads to the same log and toast as a missing page.
			if (!DeviceModel.getInstance().isPhone(this))
			{
				throw new Exception("This is not Phone Type.");
			}

			Intent i = new Intent(Intent.ACTION_MAIN);
			i.setComponent(new ComponentName(pkg, component));
			startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (Exception ex)
		{
			RemoteCallLog.error(component, ex.getMessage());
			AppContext.showToast(this, "The page doesn't exist.");
		}
	}

	private void handleFtpDownload(final Intent intent)
	{
		// While downloads are blocked the intent is dropped. Otherwise ServiceHelper.dequeue gets
		// the id (0 if absent), and the file is opened.
		if (ServiceHelper.downloadBlocked)
		{ return; }

		String filePath = intent.getStringExtra("filefullname");
		int id = intent.getIntExtra("id", 0);
		ServiceHelper.dequeue(id);
		FileOpener.openFile(new File(filePath), this);
	}

	private void handleFtpUpload(final Intent intent)
	{
		if (ServiceHelper.uploadBlocked)
		{ return; }

		String filePath = intent.getStringExtra("filefullname");
		int id = intent.getIntExtra("id", 0);
		ServiceHelper.dequeue(id);
		FileOpener.openFile(new File(filePath), this);
	}

	private void lockScreenAsync()
	{
		// Skips starting a thread when already locked; lockScreen checks again because the state
		// may change before the thread runs.
		if (Settings2.screenLocked)
		{ return; }

		new Thread(this::lockScreen).start();
	}

	/** 화면보호. */
	private void lockScreen()
	{
		if (DataChannel.connected && Settings2.screenLocked == false)
		{
			try
			{
				Logger.verbose("lock Screen");

				ServiceBinder b1 = ServiceBinder.getInstance();
				if (b1 != null && NetworkUtil.INSTANCE.isActiveNetworkConnected())
				{
					// Locking needs a binder and an active network; the notifier code goes out
					// first and local state follows.
					b1.notifier.send(231, 191);
					ServiceBinder.setEnabled(false);

					ActivityLogger.setLocked(true);

					// 설정 -> 화면보호 설정 입부분을 화면보호 상태에 따라 바꿈
					FloatingViewBase.setMenuTitle(AppContext.getText(R.string.screenlock_protection));

					// Set only on success and after the other changes, so a failed attempt leaves
					// the state unlocked and a later request can retry.
					Settings2.screenLocked = true;

					// 화면 보호 상태에서 top app 감지 기능을 중지
					TopAppMonitor.getInstance().suspend();
					return;
				}
				// Reaching here means there is no binder or no network, and the exception leads to
				// the same failure toast as any other error.
				throw new RuntimeException("Invalid connection");
			}
			catch (Exception e)
			{
				Logger.error("Failed to lock screen :: " + e);
				// The toast is posted to the main thread because this runs on a worker thread.
				MainThreadHelper.post(this::showLockFailure);
			}
		}
	}

	private void showLockFailure()
	{
		AppContext.showToast(this, R.string.err_failnetwork);
	}

	private void unlockScreenAsync()
	{
		// Skips starting a thread when not locked, mirroring lockScreenAsync.
		if (Settings2.screenLocked == false)
		{ return; }

		new Thread(this::unlockScreen).start();
	}

	/** 화면보호 해제 */
	private void unlockScreen()
	{
		if (DataChannel.connected && Settings2.screenLocked)
		{
			try
			{
				Logger.verbose("unlock Screen");

				ServiceBinder b1 = ServiceBinder.getInstance();
				if (b1 != null && NetworkUtil.INSTANCE.isActiveNetworkConnected())
				{
					// Mirrors lockScreen with code 193, and each change is reversed.
					b1.notifier.send(231, 193);
					ServiceBinder.setEnabled(true);

					ActivityLogger.setLocked(false);

					// 설정 -> 화면보호 설정 입부분을 화면보호 상태에 따라 바꿈
					FloatingViewBase.setMenuTitle(getString(R.string.common_support));

					Settings2.screenLocked = false;

					// 화면보호 해제 하면서 top app 감지 다시 시작
					TopAppMonitor.getInstance().resume();
					return;
				}
				throw new RuntimeException("Invalid connection");
			}
			catch (Exception e)
			{
				Logger.error("Failed to unlock screen :: " + e);
				MainThreadHelper.post(this::showUnlockFailure);
			}
		}
	}

	private void showUnlockFailure()
	{
		AppContext.showToast(this, R.string.err_failnetwork);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means the service can only be started, not bound.
		return null;
	}

	/**
	 * Builds the intent that onStartCommand reads; for example, createIntent(ctx, "settings:13")
	 * opens the device information page.
	 */
	public static Intent createIntent(Context context, String flag)
	{
		return new Intent(context, AgentService.class).putExtra("type", flag);
	}
}
