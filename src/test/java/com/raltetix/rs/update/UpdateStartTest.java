package com.raltetix.rs.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.fragment.ConnFragment;
import com.raltetix.start.AppHost;
import com.raltetix.start.StandIn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The startup's update check against the web server stand-in: a package offered in a newer version
 * than the installed one is found, its update page is opened and the package downloaded for the
 * installer; once it is installed, the check that runs again finds nothing more to install (a
 * starter package, offered beside it and not installed, never counts as missing). A
 * check that fails shows its error, and the start goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateStartTest {
	private static void install(String name, int versionCode) {
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.versionCode = versionCode;
		Context context = RuntimeEnvironment.getApplication();
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	private static long count(StandIn web, String text) {
		return web.lines().stream().filter(line -> line.contains(text)).count();
	}

	@Test
	public void anOfferedNewerPackageIsDownloadedForInstallAndNotOfferedOnceInstalled() throws Exception {
		Path data = Files.createTempDirectory("web");
		Files.write(Files.createDirectories(data.resolve("apk")).resolve("com.example.engine.apk"), new byte[] { 'P', 'K', 3, 4 });
		install("com.example.engine", 4);
		try (StandIn web = new StandIn("WebServer", "--data", data.toString(), "--offer", "com.example.engine:5:1.5", "--offer", "com.raltetix.starter.demo:1:1.0")) {
			AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + web.port).launch(null);
			host.step("tap positiveButton"); // the mobile-data notice
			host.waitFor(2000);
			assertNotNull(web.await("/WebRelay/Gate3011", 5000));
			host.step("allow"); // the accounts permission that the update page needs
			assertNotNull("the update page is opened", web.await("/relay/updating_android", 5000));
			assertNotNull("the package is downloaded", web.await("/download/com.example.engine.apk", 5000));
			install("com.example.engine", 5); // the package installer has done its work
			host.step("back"); // back in the app: its check runs again after the permissions
			host.waitFor(2000);
			host.step("allow"); // runtime permissions
			host.step("allow"); // the overlay permission's settings page
			host.waitFor(2000);
			assertEquals("the check ran again", 2, count(web, "/WebRelay/Gate3011"));
			assertEquals("and found nothing more to install", 1, count(web, "/relay/updating_android"));
			FragmentActivity activity = (FragmentActivity) host.current();
			assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentsLayout) instanceof ConnFragment);
		}
	}

	@Test
	public void aFailedCheckShowsTheErrorAndTheStartGoesOn() throws Exception {
		int closed;
		try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + closed).launch(null);
		host.step("tap positiveButton"); // the mobile-data notice
		host.waitFor(2000);
		assertEquals("The server cannot be reached.", ((android.widget.TextView) host.find("contentText")).getText().toString());
		host.step("tap positiveButton");
		host.step("allow"); // runtime permissions
		host.step("allow"); // the overlay permission's settings page
		host.waitFor(500);
		FragmentActivity activity = (FragmentActivity) host.current();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentsLayout) instanceof ConnFragment);
	}
}
