package com.raltetix.util.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionCheckerTest {
	@Test
	public void reportsDeniedUntilEverySpecialAndDangerousPermissionIsGranted() {
		Application app = RuntimeEnvironment.getApplication();
		PermissionChecker checker = new PermissionChecker();
		checker.setPermissions(new SpecialPermission[]{SpecialPermission.DRAW_OVERLAYS},
				new DangerousPermission[]{DangerousPermission.CALL_PHONE, DangerousPermission.GET_ACCOUNTS});
		ShadowSettings.setCanDrawOverlays(false);
		assertTrue(checker.hasDeniedPermissions(app));

		ShadowSettings.setCanDrawOverlays(true);
		shadowOf(app).grantPermissions(DangerousPermission.CALL_PHONE.getPermissionName());
		assertTrue(checker.hasDeniedPermissions(app));
		assertEquals(List.of(DangerousPermission.GET_ACCOUNTS), checker.getDeniedDangerous(app));

		shadowOf(app).grantPermissions(DangerousPermission.GET_ACCOUNTS.getPermissionName());
		assertFalse(checker.hasDeniedPermissions(app));
	}
}
