package com.raltetix.rs.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltetix.rs.activity.edit.CloseActivity;
import com.raltetix.rs.activity.edit.IntroActivity;
import com.raltetix.rs.activity.raltetix.cn.R;
import com.raltetix.rs.bind.ServiceBinder;
import com.raltetix.rs.reconnect.ReconnectManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The close screen follows the end: a dropped connection offers Reconnect, an ended one only Quit. */
@RunWith(RobolectricTestRunner.class)
public class CloseScreenTest {

	@After
	public void reset() {
		ReconnectManager.reset();
	}

	@Test
	public void aDropOffersReconnectAnEndOnlyQuitAndQuitGoesToTheStart() {
		ServiceBinder.sessionActive = false;
		ReconnectManager.reset();
		ReconnectManager.disconnect(false, false); // the connection dropped
		CloseActivity close = Robolectric.buildActivity(CloseActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, close.findViewById(R.id.reconnectButton).getVisibility());
		assertEquals(View.VISIBLE, close.findViewById(R.id.quitButton).getVisibility());
		assertEquals(View.GONE, close.findViewById(R.id.cancelButton).getVisibility());
		assertEquals("The Remote Support support session has ended.",
				((TextView) close.findViewById(R.id.reconnectionStateText)).getText().toString());

		ReconnectManager.disconnect(true, false); // ended on purpose
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, close.findViewById(R.id.reconnectButton).getVisibility());

		close.findViewById(R.id.quitButton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(close.isFinishing());
		assertEquals(IntroActivity.class.getName(), shadowOf(close).getNextStartedActivity().getComponent().getClassName());
	}

	// Five minutes after the drop the session can no longer be reconnected: Reconnect gives up at once.
	@Test
	public void reconnectFiveMinutesAfterTheDropExpires() {
		ServiceBinder.sessionActive = false;
		ReconnectManager.reset();
		ReconnectManager.disconnect(false, false);
		ReconnectManager.disconnectTimeMillis -= 6 * 60 * 1000L;
		CloseActivity close = Robolectric.buildActivity(CloseActivity.class).setup().get();
		close.findViewById(R.id.reconnectButton).performClick();
		ReconnectManager.stateSubject.filter(state -> (Integer) state == ReconnectManager.STATE_EXPIRED)
				.timeout(5, TimeUnit.SECONDS).blockingFirst();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(close.findViewById(R.id.reconnectButton).isEnabled());
		assertEquals("The supporter has ended the session.",
				((TextView) close.findViewById(R.id.reconnectionStateText)).getText().toString());
	}
}
