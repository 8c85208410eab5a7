package com.raltetix.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.connect.config.GateInfo;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part of the start: brings the app up as Android would (the manifest's Application,
 * which Robolectric creates, then the launcher activity), follows the activities and services that
 * the app starts (Robolectric only records startActivity/startService), performs steps, and prints
 * what the user would see.
 */
public final class AppHost {
	private final Application app = RuntimeEnvironment.getApplication();
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
	private final PrintStream out;
	private int toastsSeen;
	private int startId;
	/** An outside page (Android's settings) that the app opened over its activity, until the user comes back. */
	private Intent systemPage;
	/** The app's task went behind the home screen (moveTaskToBack), until it starts an activity. */
	private boolean background;

	public AppHost(PrintStream out) {
		this.out = out;
		// view animations as Android runs them: Robolectric's own runner cannot animate the root
		// view of an overlay window (the floating menu's)
		org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
		// a new process: the view-model factory that the library keeps for the process's application starts anew
		org.robolectric.util.ReflectionHelpers.setStaticField(android.arch.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
		endProcess();
		// Android gives every app its native library directory; here it holds the engine stand-in's library files
		app.getApplicationInfo().nativeLibraryDir = new java.io.File("stubs/lib").getAbsolutePath();
		// and names its network type, as Robolectric's default mobile network doesn't
		org.robolectric.util.ReflectionHelpers.setField(((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo(), "mTypeName", "MOBILE");
	}

	/**
	 * Points the app's server settings (auth, update and gateway server, as the settings screen
	 * stores them) at a server on this machine, SSL off; done before the launch.
	 */
	public AppHost useServer(String hostAndPort) {
		app.getSharedPreferences("setting", Context.MODE_PRIVATE).edit()
				.putString("address", hostAndPort).putBoolean("ssl", false)
				.putString("update_address", hostAndPort).putBoolean("update_ssl", false)
				.putString("gateway_address", hostAndPort).putBoolean("gateway_ssl", false)
				.commit();
		// the app's settings object outlives a test's application in one JVM: store through it as well
		com.raltetix.rs.pref.SettingPreferences.setAuthServerAddress(hostAndPort);
		com.raltetix.rs.pref.SettingPreferences.setAuthServerSslEnabled(false);
		com.raltetix.rs.pref.SettingPreferences.setUpdateServerAddress(hostAndPort);
		com.raltetix.rs.pref.SettingPreferences.setUpdateServerSslEnabled(false);
		com.raltetix.rs.pref.SettingPreferences.setGatewayServerAddress(hostAndPort);
		com.raltetix.rs.pref.SettingPreferences.setGatewayServerSslEnabled(false);
		return this;
	}

	/** Starts the launcher activity, or the activity that the given intent names. */
	public AppHost launch(Intent extra) {
		// the app's own process runs, as Android lists it (Robolectric's list is empty after an earlier test)
		android.app.ActivityManager.RunningAppProcessInfo own = new android.app.ActivityManager.RunningAppProcessInfo(
				app.getPackageName(), android.os.Process.myPid(), new String[] {app.getPackageName()});
		shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.Collections.singletonList(own));
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
		Intent intent = extra != null ? new Intent(extra) : new Intent(main);
		if (intent.getComponent() == null) {
			intent.setClassName(app, info.activityInfo.name);
		}
		startActivity(intent);
		settle();
		return this;
	}

	public Activity current() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
	}

	public Service service(Class<? extends Service> type) {
		ServiceController<? extends Service> controller = services.get(type.getName());
		return controller == null ? null : controller.get();
	}

	/** Runs one step: "tap ID", "type ID TEXT", "back", "allow" or "deny" (a permission request) or "wait MS"; blank lines and # comments are skipped. */
	public void step(String line) {
		String[] words = line.trim().split("\\s+", 3);
		if (words[0].isEmpty() || words[0].startsWith("#")) {
			return;
		}
		out.println("> " + line.trim());
		switch (words[0]) {
			case "tap":
				find(words[1]).performClick();
				break;
			case "type":
				((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
				break;
			case "back":
				if (systemPage != null) {
					leaveSystemPage(false);
					break;
				}
				Dialog dialog = ShadowDialog.getLatestDialog();
				if (dialog != null && dialog.isShowing()) {
					dialog.onBackPressed();
				} else if (current() != null) {
					current().onBackPressed();
					if (shadowOf(current()).isTaskMovedToBack() && !background) {
						// the app's task goes behind the home screen: its top activity stops
						background = true;
						activities.get(activities.size() - 1).pause().stop();
					}
				}
				break;
			case "allow":
			case "deny":
				answerPermissions(words[0].equals("allow"));
				break;
			case "wait":
				waitFor(Long.parseLong(words[1]));
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + line);
		}
		settle();
		print();
	}

	/** Answers the current activity's pending runtime-permission request, as Android's permission dialog would. */
	private void answerPermissions(boolean grant) {
		if (systemPage != null) {
			leaveSystemPage(grant);
			return;
		}
		Activity top = current();
		org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
		if (request == null) {
			throw new IllegalStateException("no permission request is pending");
		}
		int[] results = new int[request.requestedPermissions.length];
		if (grant) {
			shadowOf(app).grantPermissions(request.requestedPermissions);
		} else {
			java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
		}
		// the permission dialog is a window over the activity: it pauses while the dialog shows
		ActivityController<? extends Activity> controller = activities.get(activities.size() - 1);
		controller.pause();
		top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		controller.resume();
	}

	/** The user answers Android's settings page (grants the overlay permission, or not) and comes back. */
	private void leaveSystemPage(boolean grant) {
		String action = systemPage.getAction();
		if (grant && android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(action)) {
			org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
		}
		if (isCaptureConsent(systemPage)) {
			Intent data = null;
			if (grant) {
				Bundle token = new Bundle();
				token.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projectionStandIn());
				data = new Intent().putExtras(token);
			}
			shadowOf(current()).receiveResult(systemPage, grant ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
		}
		systemPage = null;
		activities.get(activities.size() - 1).resume();
	}

	/** Lets the app run for the given time: background threads in real time, the main looper's clock along with them. */
	public void waitFor(long millis) {
		for (long waited = 0; waited < millis; waited += 50) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			follow();
		}
	}

	/** Runs the main looper until the app has started all that it asked for. */
	public void settle() {
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (!follow()) {
				break;
			}
		}
	}

	private boolean follow() {
		boolean changed = false;
		Intent intent;
		while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
			changed |= startActivity(intent);
		}
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			changed |= startService(intent);
		}
		while ((intent = shadowOf(app).getNextStoppedService()) != null) {
			ComponentName name = resolveService(intent);
			ServiceController<? extends Service> controller = name == null ? null : services.remove(name.getClassName());
			if (controller != null) {
				controller.destroy();
				changed = true;
			}
		}
		for (int i = activities.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> controller = activities.get(i);
			if (controller.get().isFinishing() || controller.get().isDestroyed()) {
				boolean top = i == activities.size() - 1;
				activities.remove(i);
				if (!controller.get().isDestroyed()) {
					controller.pause().stop().destroy();
				}
				topTask();
				if (top && !activities.isEmpty()) {
					activities.get(activities.size() - 1).restart().resume();
				}
				changed = true;
			}
		}
		return changed;
	}

	/** Android's screen-capture consent dialog, which MediaProjectionManager.createScreenCaptureIntent names. */
	private static boolean isCaptureConsent(Intent intent) {
		return intent.getComponent() != null && intent.getComponent().getClassName().contains("MediaProjectionPermission");
	}

	/**
	 * The projection token that Android hands the app when the user grants the screen capture: a
	 * stand-in for the system's projection service, which accepts every call and captures nothing.
	 */
	private static android.os.IBinder projectionStandIn() {
		android.os.Binder binder = new android.os.Binder();
		try {
			Class<?> type = Class.forName("android.media.projection.IMediaProjection");
			Object projection = java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
					(proxy, method, args) -> method.getName().equals("asBinder") ? binder
							: method.getReturnType().isPrimitive() && method.getReturnType() != void.class
									? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.getReturnType(), 1), 0) : null);
			binder.attachInterface((android.os.IInterface) projection, type.getName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		return binder;
	}

	@SuppressWarnings("unchecked")
	private boolean startActivity(Intent intent) {
		ComponentName name = intent.getComponent();
		if (name == null) {
			ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
			name = info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
		}
		if (name == null || !name.getPackageName().equals(app.getPackageName())) {
			out.println("  (the app asks Android to open: " + intent + ")");
			boolean page = Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null && intent.getData().getScheme().startsWith("http");
			if (page) {
				browse(intent.getData().toString());
			}
			if (systemPage == null && intent.getAction() != null && (page || intent.getAction().startsWith("android.settings.")) && current() != null
					|| systemPage == null && isCaptureConsent(intent)) {
				systemPage = intent;
				activities.get(activities.size() - 1).pause();
			}
			return false;
		}
		Class<? extends Activity> type;
		try {
			type = (Class<? extends Activity>) Class.forName(name.getClassName());
		} catch (ClassNotFoundException e) {
			out.println("  (no such activity in the build: " + name.getClassName() + ")");
			return false;
		}
		Activity top = current();
		boolean stopped = background;
		background = false;
		if (top != null && !top.isFinishing() && !stopped) {
			activities.get(activities.size() - 1).pause();
		}
		activities.add(Robolectric.buildActivity(type, intent).setup());
		topTask();
		if (top != null && !top.isFinishing() && !top.isDestroyed() && !stopped) {
			for (ActivityController<? extends Activity> controller : activities) {
				if (controller.get() == top) {
					controller.stop();
				}
			}
		}
		return true;
	}

	/** Android's running-task list: the app's task, its top activity the host's current one. */
	private void topTask() {
		android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
		task.topActivity = current() == null ? null : current().getComponentName();
		shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
				.setTasks(current() == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(task));
	}

	/** Android's browser: shows the page's links and downloads each package it links, which Android's package installer then opens. */
	private void browse(String url) {
		try {
			String page = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
			java.util.regex.Matcher link = java.util.regex.Pattern.compile("href=\"([^\"]+)\"").matcher(page);
			while (link.find()) {
				java.net.URL file = new java.net.URL(new java.net.URL(url), link.group(1).replace("&amp;", "&"));
				out.println("  (browser: link " + file + ")");
				if (file.getPath().endsWith(".apk")) {
					java.nio.file.Path saved = java.nio.file.Files.createTempDirectory("download").resolve(new java.io.File(file.getPath()).getName());
					try (java.io.InputStream in = file.openStream()) {
						java.nio.file.Files.copy(in, saved);
					}
					out.println("  (browser: downloaded " + saved + ", " + java.nio.file.Files.size(saved) + " bytes; Android's package installer opens it)");
				}
			}
		} catch (java.io.IOException e) {
			out.println("  (browser: " + e + ")");
		}
	}

	@SuppressWarnings("unchecked")
	private boolean startService(Intent intent) {
		ComponentName name = resolveService(intent);
		if (name == null) {
			out.println("  (the app asks Android to start a service it does not have: " + intent + ")");
			return false;
		}
		ServiceController<? extends Service> controller = services.get(name.getClassName());
		if (controller == null) {
			try {
				controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name.getClassName()), intent).create();
			} catch (ClassNotFoundException e) {
				out.println("  (no such service in the build: " + name.getClassName() + ")");
				return false;
			}
			services.put(name.getClassName(), controller);
		}
		controller.withIntent(intent).startCommand(0, ++startId);
		return true;
	}

	private ComponentName resolveService(Intent intent) {
		if (intent.getComponent() != null) {
			return intent.getComponent();
		}
		ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
		return info == null ? null : new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
	}

	/** The view with the given id name: in a showing dialog, an overlay window, or the current activity. */
	public View find(String idName) {
		int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
		if (id == 0) {
			throw new IllegalArgumentException("no id named " + idName);
		}
		for (View root : roots()) {
			View view = root.findViewById(id);
			if (view != null && view.isShown()) {
				return view;
			}
		}
		throw new IllegalStateException("no view " + idName + " is shown");
	}

	private List<View> roots() {
		List<View> roots = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.getWindow() != null) {
				roots.add(dialog.getWindow().getDecorView());
			}
		}
		roots.addAll(overlays());
		if (current() != null) {
			roots.add(current().getWindow().getDecorView());
		}
		return roots;
	}

	private List<View> overlays() {
		WindowManager manager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
		ShadowWindowManagerImpl shadow = Shadow.extract(manager);
		List<View> views = new ArrayList<>(shadow.getViews());
		for (ActivityController<? extends Activity> controller : activities) {
			views.remove(controller.get().getWindow().getDecorView());
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.getWindow() != null) {
				views.remove(dialog.getWindow().getDecorView());
			}
		}
		return views;
	}

	/** Prints the current activity, its visible texts with their id names, toasts, dialogs, notifications and overlays. */
	public void print() {
		Activity top = current();
		out.println("activity: " + (top == null ? "(none)" : top.getClass().getName()));
		if (top != null) {
			texts(top.getWindow().getDecorView(), "  ");
		}
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.getWindow() != null) {
				out.println("dialog:");
				texts(dialog.getWindow().getDecorView(), "  ");
			}
		}
		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification notification : shadowOf(notifications).getAllNotifications()) {
			Bundle extras = notification.extras;
			out.println("notification: " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + extras.getCharSequence(Notification.EXTRA_TEXT));
		}
		for (View overlay : overlays()) {
			out.println("overlay: " + overlay.getClass().getName());
			texts(overlay, "  ");
		}
	}

	private void texts(View view, String indent) {
		if (!view.isShown()) {
			return;
		}
		String id = "";
		if (view.getId() != View.NO_ID && view.getId() != 0) {
			try {
				id = "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
			} catch (RuntimeException e) {
				id = "";
			}
		}
		CharSequence text = view instanceof TextView ? ((TextView) view).getText() : "";
		if (text.length() > 0 || view instanceof EditText) {
			out.println(indent + id + text);
		} else if (!id.isEmpty() && view.isClickable()) {
			CharSequence label = view.getContentDescription();
			out.println(indent + id + "(" + (label != null ? label : view.getClass().getSimpleName()) + ")");
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				texts(group.getChildAt(i), indent);
			}
		}
	}

	/**
	 * Ends what one app process keeps for its lifetime and Robolectric keeps across the tests of a
	 * JVM: the open screens, the engine binding with its session, its last event, the task monitor
	 * and reconnect state, the overlay windows, the channel order, the gate reply that a connect accepted (a later
	 * connect would not ask the server again), and the view-model factory made with the first
	 * test's application. The engine stand-in's link ends first, with no engine to hear it, so that
	 * its thread posts nothing more. Each launch begins with it, and each test's process ends with it.
	 */
	public static void endProcess() {
		ReflectionHelpers.setStaticField(com.raltetix.rsperm.NativeBridge.class, "callback", null);
		com.raltetix.rsperm.NativeBridge.jd2n(new byte[] {3}, 1);
		joinThreads("psrn");
		com.raltetix.rs.activity.ActivityStack.finishAll();
		ReflectionHelpers.<java.util.Stack<?>>getStaticField(com.raltetix.rs.activity.ActivityStack.class, "stack").clear();
		ReflectionHelpers.setStaticField(ActivityLogger.class, "floatingView", null);
		com.raltetix.rs.overlay.FloatingViewBase.textView = null;
		ReflectionHelpers.<java.util.List<?>>getStaticField(com.raltetix.rs.overlay.FloatingViewBase.class, "instances").clear();
		com.raltetix.rs.channel.DataChannel.prepareChannels();
		com.raltetix.rs.channel.DataChannel.connected = false;
		com.raltetix.rs.channel.DataChannel.ready = false;
		ServiceBinder.clearInstance();
		ReflectionHelpers.setStaticField(ServiceBinder.class, "engine", null);
		ReflectionHelpers.setStaticField(ServiceBinder.class, "lastInfo", 0);
		ServiceBinder.sessionActive = false;
		ServiceBinder.sessionEnded = false; // the task monitor's loop ends after its current pass
		joinThreads("TaskMonitor");
		com.raltetix.rs.reconnect.ReconnectManager.reset();
		com.raltetix.config.Settings2.screenLocked = false;
		ReflectionHelpers.setStaticField(GateInfo.class, "instance", null);
		ReflectionHelpers.setStaticField(android.arch.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
	}

	private static void joinThreads(String name) {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().equals(name)) {
				try {
					thread.join(5000);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
		}
	}
}
