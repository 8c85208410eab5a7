package com.raltetix.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import com.raltetix.rs.activity.edit.IntroActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.fragment.IntroFragment;
import com.raltetix.util.RsupApplication;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's application comes up and the launcher shows the intro screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void theAppStartsOnTheIntroScreen() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof RsupApplication);
		AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream())).launch(null);
		assertEquals(IntroActivity.class, host.current().getClass());
		FragmentActivity activity = (FragmentActivity) host.current();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentsLayout) instanceof IntroFragment);
	}
}
