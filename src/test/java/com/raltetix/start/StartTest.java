package com.raltetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import com.raltetix.rs.activity.edit.IntroActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.fragment.ConnFragment;
import com.raltetix.rs.fragment.IntroFragment;
import com.raltetix.util.RsupApplication;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: the manifest's application comes up, the launcher shows the intro screen, its startup
 * tasks run one after the other and the default route leads to the code entry screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void theAppStartsOnTheIntroScreenAndGoesOnToTheCodeEntryScreen() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof RsupApplication);
		try (StandIn web = new StandIn("WebServer")) {
			AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + web.port).launch(null);
			assertEquals(IntroActivity.class, host.current().getClass());
			FragmentActivity activity = (FragmentActivity) host.current();
			assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentsLayout) instanceof IntroFragment);

			host.step("tap positiveButton"); // the mobile-data notice
			host.waitFor(2000);
			assertNotNull("the update check asks the update server", web.await("/WebRelay/Gate3011", 5000));
			host.step("allow"); // runtime permissions
			host.step("allow"); // the overlay permission's settings page
			host.waitFor(500);
			assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentsLayout) instanceof ConnFragment);
		}
	}
}
