package com.raltetix.sonyperm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;

import com.raltetix.rs.app.ContextContainer;
import com.raltetix.sonyperm.control.SonyInjector;
import com.raltetix.sonyperm.control.SonyPerm;
import com.raltetix.sonyperm.enterprise.EnterpriseDeviceAdmin;
import com.raltetix.sonyperm.enterprise.EnterprisePerm;
import com.raltetix.sonyperm.enterprise.EnterprisePermCompanion;
import com.raltetix.sonyperm.enterprise.SonyDeviceAdmin;
import com.raltetix.sonyperm.enterprise.SonyEnterpriseSessionListener;
import com.raltetix.sonyperm.enterprise.SonyServiceChecker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VendorPermissionTest {
	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		ContextContainer.getInstance().init(context);
	}

	// This machine has no vendor service: every vendor path answers "not available", so the
	// engine finder falls back to the user engine.
	@Test
	public void withoutTheVendorServiceNothingIsAvailable() {
		assertFalse(SonyServiceChecker.isServiceAvailable(context));
		assertFalse(EnterprisePerm.isSupported(context));
		assertFalse(EnterprisePermCompanion.isAvailable(context));
		assertFalse(SonyPerm.hasPermission(context));
		assertFalse(SonyPerm.isEngineAvailable(context));
		assertFalse(SonyPerm.isInjectorAvailable(context));
	}

	// Activating the device admin opens the vendor session; the injector counts as connected only
	// while the vendor reports that session started.
	@Test
	public void activeAdminConnectsTheInjectorWhileTheSessionRuns() {
		DevicePolicyManager manager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
		assertFalse(SonyDeviceAdmin.isActiveAdmin(context));
		shadowOf(manager).setActiveAdmin(EnterpriseDeviceAdmin.getAdminComponent());
		assertTrue(SonyDeviceAdmin.isActiveAdmin(context));

		SonyDeviceAdmin.activateAdmin(context);
		assertFalse(SonyInjector.isConnected());
		SonyEnterpriseSessionListener listener = new SonyEnterpriseSessionListener();
		listener.onSessionStarted();
		assertTrue(SonyInjector.isConnected());
		listener.onSessionEnded(false);
		assertFalse(SonyInjector.isConnected());
	}
}
