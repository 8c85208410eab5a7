package com.raltetix.rs.activity.edit.floating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.raltetix.config.Settings2;
import com.raltetix.rs.activity.edit.ChatActivity;
import com.raltetix.rs.service.SupportService;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * During a session the floating icon stands over the screen: it can be dragged, its menu locks and
 * unlocks the screen for the supporter and opens the chat; the supporter's pointer lines move the
 * pointer.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatingMenuTest {
	private static void touch(View view, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void theFloatingMenuLocksOpensTheChatAndFollowsThePointer() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			host.step("back"); // the chat that the session opened
			View icon = host.find("floating_main");

			// dragged to the left half, the icon snaps to the left edge
			int startX = ActivityLogger.layoutParams.x;
			touch(icon, MotionEvent.ACTION_DOWN, 200, 200);
			touch(icon, MotionEvent.ACTION_MOVE, 200 - startX, 260);
			assertEquals(0, ActivityLogger.layoutParams.x);
			touch(icon, MotionEvent.ACTION_UP, 200 - startX, 260);
			host.waitFor(300);
			assertTrue(ActivityLogger.atLeft);
			assertEquals(ActivityLogger.startY + 60, ActivityLogger.layoutParams.y);

			host.step("tap floating_main");
			host.step("tap sub_lockbtn");
			host.waitFor(500);
			assertNotNull(session.await("screen locked", 5000));
			assertTrue(Settings2.screenLocked);

			session.type("point 0 40 60");
			host.waitFor(500);
			View pointer = SupportService.chatSession.getPointView();
			assertEquals(View.VISIBLE, pointer.getVisibility());
			assertEquals(40, SupportService.chatSession.getPointParams().x);
			assertEquals(60, SupportService.chatSession.getPointParams().y);
			session.type("point 1 0 0");
			host.waitFor(500);
			assertEquals(View.GONE, pointer.getVisibility());

			host.step("tap floating_main");
			host.step("tap sub_lockbtn");
			host.waitFor(500); // the unlock thread goes on after its command
			assertNotNull(session.await("screen unlocked", 5000));
			assertFalse(Settings2.screenLocked);

			host.step("tap floating_main");
			host.step("tap sub_chatbtn");
			assertEquals(ChatActivity.class, host.current().getClass());
		}
	}
}
