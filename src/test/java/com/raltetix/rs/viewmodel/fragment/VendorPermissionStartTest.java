package com.raltetix.rs.viewmodel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;

import com.raltetix.rs.activity.edit.IntroActivity;
import com.raltetix.rs.activity.edit.SonyPermissionAllowActivity;
import com.raltetix.rs.app.ContextContainer;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.sonyperm.control.SonyInjector;
import com.raltetix.sonyperm.enterprise.EnterpriseDeviceAdmin;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** The vendor enterprise permission path: the start's vendor check, the admin activation, the engine finder. */
@RunWith(RobolectricTestRunner.class)
public class VendorPermissionStartTest {
	/** Each test is a process of its own. */
	@Before
	@After
	public void endTheProcess() {
		AppHost.endProcess();
	}

	// This machine has no vendor service: the start's check says so and goes on to the code entry
	// screen, and the engine finder, finding no vendor or rsperm engine, leaves the user engine.
	@Test
	public void withoutTheVendorServiceTheStartGoesOnAndTheUserEngineIsBound() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		try (StandIn web = new StandIn("WebServer")) {
			AppHost host = SessionStart.toCodeEntry(web);
			assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("checkSonyPermission false")));
			assertTrue(host.current() instanceof IntroActivity);
			assertFalse(SonyInjector.isConnected());
		}
		ServiceBinder.obtain(app).bindEngine();
		assertTrue(ServiceBinder.isUserEngine());
	}

	// Agreeing to the admin dialog opens SonyPermissionAllowActivity, which asks Android to activate
	// the app's device admin and closes on the answer.
	@Test
	@Config(application = Application.class)
	public void agreeingOpensTheAllowScreenWhichAsksForTheAdminAndClosesOnTheAnswer() {
		ContextContainer.getInstance().init(RuntimeEnvironment.getApplication());
		Activity intro = Robolectric.buildActivity(Activity.class).setup().get();
		boolean[] finished = {false};
		new PermissionCheckAction(null, null, intro, () -> finished[0] = true).invoke();
		assertTrue(finished[0]);
		Intent allow = shadowOf(intro).getNextStartedActivity();
		assertEquals(SonyPermissionAllowActivity.class.getName(), allow.getComponent().getClassName());

		ActivityController<SonyPermissionAllowActivity> screen = Robolectric.buildActivity(SonyPermissionAllowActivity.class, allow).setup();
		ShadowActivity.IntentForResult ask = shadowOf(screen.get()).getNextStartedActivityForResult();
		assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, ask.intent.getAction());
		assertEquals(EnterpriseDeviceAdmin.getAdminComponent(), ask.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
		shadowOf(screen.get()).receiveResult(ask.intent, Activity.RESULT_OK, null);
		assertTrue(screen.get().isFinishing());
	}
}
