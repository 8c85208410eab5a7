package com.raltetix.rs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.raltetix.start.AppHost;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The launcher's package check: of this package and its ".sec" sibling, the one signed as the
 * package manager reports is valid; the invalid one starts the valid one, the valid one offers to
 * uninstall the invalid one.
 */
@RunWith(RobolectricTestRunner.class)
public class RcmpPackageValidatorTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final String pkg = context.getPackageName();
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private void install(String packageName, String certificate) throws Exception {
		PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(packageName);
		if (info == null) {
			info = new PackageInfo();
			info.packageName = packageName;
			shadowOf(context.getPackageManager()).installPackage(info);
			info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(packageName);
		}
		info.signatures = new Signature[]{new Signature(certificate)};
	}

	private AppHost launch() {
		return new AppHost(new PrintStream(out)).launch(null);
	}

	@Test
	public void signedWithThePlatformKeyTheAppStartsItsSecureSiblingAndCloses() throws Exception {
		install("android", "0a0b0c");
		install(pkg, "0a0b0c");
		install(pkg + ".sec", "0a0b0c");
		AppHost host = launch();
		assertTrue(out.toString(), out.toString().contains("cmp=" + pkg + ".sec/com.raltetix.rs.activity.edit.IntroActivity"));
		assertNull(host.current());
	}

	@Test
	public void signedWithAnotherKeyTheAppOffersToUninstallTheSecureSibling() throws Exception {
		install("android", "0a0b0c");
		install(pkg, "0d0e0f");
		install(pkg + ".sec", "0a0b0c");
		launch();
		assertEquals(out.toString(), 1, out.toString().split("act=android.intent.action.DELETE dat=package:", -1).length - 1);
		assertFalse(out.toString().contains("cmp=" + pkg + ".sec/"));
	}
}
