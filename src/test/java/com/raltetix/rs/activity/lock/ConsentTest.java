package com.raltetix.rs.activity.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.raltetix.config.Settings2;
import com.raltetix.rs.dialog2.PopupDialogs;
import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The supporter's requests that need the user's consent show a popup over the session; the user's
 * answer goes back to the supporter as the request type's event.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
	private static String ask(AppHost host, StandIn session, String request) {
		session.type(request);
		host.waitFor(1000);
		assertEquals(ApplicationLockActivity.class, host.current().getClass());
		return ((TextView) host.find("applock_desc")).getText().toString();
	}

	@Test
	public void aFileDownloadRequestShowsThePopupAndTheYesReachesTheSupporter() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			assertTrue(ask(host, session, "consent 1 photo.jpg").contains("photo.jpg"));
			host.step("tap accept");
			assertNotNull(session.await("<< (209,52)", 5000));
		}
	}

	// each request type answers with its own event pair: the FTP types tell download from upload
	// (also when the popup is only closed), a no that only closes the delete popup still reports
	// it, back is a no
	@Test
	public void eachRequestAnswersWithItsOwnEvents() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			ask(host, session, "consent 2 notes.txt");
			host.step("tap reject");
			assertNotNull("an upload refused", session.await("<< (209,55)", 5000));

			assertTrue(ask(host, session, "consent 5 old.log").contains("old.log"));
			host.step("tap accept");
			assertNotNull("a delete allowed", session.await("<< (209,56)", 5000));

			ask(host, session, "consent 5 old.log");
			host.step("tap reject");
			assertNotNull("a delete refused", session.await("<< (209,57)", 5000));

			ask(host, session, "consent 7");
			host.step("tap reject");
			assertNotNull("a session transfer refused", session.await("<< (213,8)", 5000));

			ask(host, session, "consent 11");
			host.step("tap accept");
			host.waitFor(1500);
			assertNotNull("a screen capture allowed", session.await("<< (235,1)", 5000));

			ask(host, session, "consent 12");
			host.step("back");
			host.waitFor(1500);
			assertNotNull("a screen record refused by back", session.await("<< (232,4)", 5000));

			ask(host, session, "consent 1 photo.jpg");
			PopupDialogs.dismissDialog();
			assertNotNull("a download popup closed", session.await("<< (209,53)", 5000));
		}
	}

	@Test
	public void theSupportersUnlockWaitsForTheUsersYes() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			host.step("back"); // the chat that the session opened goes behind the home screen
			host.step("tap floating_main");
			host.step("tap sub_lockbtn2");
			assertNotNull(session.await("screen locked", 5000));
			session.type("cmd open screenlock");
			host.waitFor(1000);
			assertEquals(ScreenUnlockDialog.class, host.current().getClass());
			host.step("tap reject");
			assertNotNull(session.await("unlock refused", 5000));
			assertTrue(Settings2.screenLocked);

			session.type("cmd open screenlock");
			host.waitFor(1000);
			assertEquals(ScreenUnlockDialog.class, host.current().getClass());
			host.step("tap accept");
			assertNotNull(session.await("screen unlocked", 5000));
			assertFalse(Settings2.screenLocked);
		}
	}
}
