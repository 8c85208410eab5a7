package com.raltetix.rs.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityStackTest {
	// Screens register themselves: a second instance finishes the first, and the registry finds
	// and finishes the live one until it is destroyed.
	@Test
	public void screensRegisterAndAreFinishedByClass() {
		ActivityController<RCActivity> first = Robolectric.buildActivity(RCActivity.class).setup();
		ActivityController<RCActivity> second = Robolectric.buildActivity(RCActivity.class).setup();
		assertTrue(first.get().isFinishing());
		assertTrue(ActivityStack.containsActive(RCActivity.class));

		ActivityStack.finishActivities(RCActivity.class);
		assertTrue(second.get().isFinishing());
		assertFalse(ActivityStack.containsActive(RCActivity.class));
		first.destroy();
		second.destroy();
	}
}
