package com.raltetix.rs.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** BeforeService goes on when started for a remote call and ends the app otherwise. */
@RunWith(RobolectricTestRunner.class)
public class BeforeServiceTest {
	private static boolean stoppedWhenStartedWith(Intent intent) {
		BeforeService service = Robolectric.buildService(BeforeService.class, intent).create().startCommand(0, 1).get();
		return shadowOf(service).isStoppedBySelf();
	}

	@Test
	public void aRemoteCallGoesOnAnyOtherStartEndsTheApp() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforeService.class);
		assertTrue(stoppedWhenStartedWith(intent));
		assertFalse(stoppedWhenStartedWith(intent.putExtra("runtype", "remotecall")));
	}
}
