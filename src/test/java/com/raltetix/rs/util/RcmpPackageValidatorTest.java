package com.raltetix.rs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RcmpPackageValidatorTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final String pkg = context.getPackageName();

	private void sign(String packageName, String certificate) throws Exception {
		PackageInfo info;
		try {
			info = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			info = new PackageInfo();
			info.packageName = packageName;
		}
		info.signatures = new Signature[]{new Signature(certificate)};
		shadowOf(context.getPackageManager()).installPackage(info);
	}

	@Test
	public void theSecureVariantIsValidOnlyWhenSignedWithThePlatformKey() throws Exception {
		sign(SYSTEM, "0a0b0c");
		sign(pkg, "0d0e0f");
		RcmpPackageValidator validator = new RcmpPackageValidator(context);
		assertEquals(pkg, validator.getValidPkgName());
		assertEquals(pkg + ".sec", validator.getInvalidPkgName());
		assertTrue(validator.isValidPackage());
		assertFalse(validator.canUninstallInvalidPackage(context));

		sign(pkg, "0a0b0c");
		validator = new RcmpPackageValidator(context);
		assertEquals(pkg + ".sec", validator.getValidPkgName());
		assertTrue(validator.isInvalidPackage());
		assertFalse(validator.canStartValidPackage(context));
		sign(pkg + ".sec", "0a0b0c");
		assertTrue(validator.canStartValidPackage(context));
	}

	private static final String SYSTEM = "android";
}
