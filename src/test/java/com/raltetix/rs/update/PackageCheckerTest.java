package com.raltetix.rs.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageCheckerTest {
	// An offered package counts as installed at its version code or newer; older or missing ones
	// must be installed.
	@Test
	public void installedMeansAtLeastTheOfferedVersion() {
		Context context = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.example.engine";
		info.versionCode = 7;
		shadowOf(context.getPackageManager()).installPackage(info);

		assertTrue(PackageChecker.isPackageInstalled(context, "com.example.engine", 7));
		assertTrue(PackageChecker.isPackageInstalled(context, "com.example.engine", 6));
		assertFalse(PackageChecker.isPackageInstalled(context, "com.example.engine", 8));
		assertFalse(PackageChecker.isPackageInstalled(context, "com.example.absent", 1));
	}
}
