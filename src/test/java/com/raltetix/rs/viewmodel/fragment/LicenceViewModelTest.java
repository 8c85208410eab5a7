package com.raltetix.rs.viewmodel.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The licence screen shows assets/opensource.txt and stops its spinner once the text is in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LicenceViewModelTest {
	@Test
	public void readsTheLicenceTextAndStopsProgress() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		LicenceViewModel viewModel = new LicenceViewModel(app);
		assertEquals(Boolean.TRUE, viewModel.getProgressingEvent().getValue());
		long deadline = System.currentTimeMillis() + 5000;
		while (!viewModel.getLicenceText().hasValue() && System.currentTimeMillis() < deadline) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String expected = new String(app.getAssets().open("opensource.txt").readAllBytes(), "UTF-8");
		assertEquals(expected, viewModel.getLicenceText().getValue());
		assertTrue(expected.length() > 0);
		assertEquals(Boolean.FALSE, viewModel.getProgressingEvent().getValue());
	}
}
