package com.raltetix.rs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Build;
import com.raltetix.rs.activity.edit.floating.ActivityLogger;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.overlay.ClipboardHelper;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The supporter's commands during a session started from the app's start: each is typed at the
 * session stand-in and answered with what the device has (Robolectric's model, a battery level
 * the device broadcast, its running process, an app installed in its package manager).
 */
@RunWith(RobolectricTestRunner.class)
public class SupporterCommandsTest {
	@Test
	public void theSupportersCommandsAreAnsweredFromTheDevice() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo notes = new PackageInfo();
		notes.packageName = "com.example.notes";
		notes.versionName = "1.2";
		notes.applicationInfo = new ApplicationInfo();
		notes.applicationInfo.packageName = notes.packageName;
		notes.applicationInfo.nonLocalizedLabel = "Notes";
		shadowOf(app.getPackageManager()).installPackage(notes);
		endSession(); // one that an earlier test in this JVM left: the binder's statics outlive its application
		try (StandIn session = new StandIn("SessionServer"); StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
					.putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
			host.waitFor(200);

			session.type("cmd sysinfo");
			String info = session.await("<< (241,1) answer 1: ", 5000);
			assertNotNull(info);
			assertEquals(info, true, info.contains("3&/" + Build.MODEL + "&/&&") && info.contains("6&/90%&/&&"));

			session.type("cmd apps");
			assertNotNull(session.await("answer 18: Notes&/com.example.notes&/1.2&/1", 5000));

			session.type("cmd monitor");
			assertNotNull("the device's own process in the task list", session.await("answer 5: Remote Support&/", 5000));
			session.type("cmd unmonitor");

			session.type("clip hello from the supporter");
			assertNotNull(session.await(">> (215,4)", 5000));
			host.waitFor(500);
			assertEquals("hello from the supporter", ClipboardHelper.getInstance(app).getText());
		} finally {
			endSession();
		}
	}

	/**
	 * Ends a session of an earlier test in this JVM, as a new process would have none: the binder's
	 * statics outlive a test's application, and its last engine state would hide the next connect.
	 */
	private static void endSession() {
		ServiceBinder binder = ServiceBinder.getInstance();
		if (binder != null) {
			binder.disconnect();
			ServiceBinder.clearInstance();
		}
		ReflectionHelpers.setStaticField(ServiceBinder.class, "lastInfo", 0);
		ReflectionHelpers.setStaticField(ActivityLogger.class, "floatingView", null); // it was on the window manager of that test's application
	}
}
