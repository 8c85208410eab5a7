package com.raltetix.vdo;

import static org.junit.Assert.assertNotNull;

import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screen sharing from a session started from the app's start: the supporter asks for the screen,
 * the user is asked, and the video channel announces the screen sized from the device's display.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class ScreenShareTest {

	private static AppHost askForTheScreen(StandIn web, StandIn session) throws Exception {
		AppHost host = SessionStart.connect(web, session);
		session.type("screen 100");
		for (int i = 0; i < 100 && !(host.current() instanceof ProjectionActivity); i++) {
			host.waitFor(100);
		}
		return host;
	}

	@Test
	public void theSupporterGetsTheScreenStartSizedFromTheDisplay() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = askForTheScreen(web, session);
			try {
				host.step("allow");
				// 1080x2340 pixels: 16-aligned 1072x2336, the short side fit to 720, the long side to a multiple of 64
				for (int i = 0; i < 300 && session.await("(242,2) screen start", 50) == null; i++) {
					host.waitFor(50);
				}
				assertNotNull(session.await("rc45 (242,100) screen start 720x1536 rotation 0 fps 30", 10));
				assertNotNull(session.await("rc45 (242,2) screen start 720x1536 rotation 0 fps 30", 10));
			} finally {
				SessionStart.end(host, session);
			}
		}
	}

	@Test
	public void aRefusedConsentIsReportedToTheSupporter() throws Exception {
		try (StandIn session = new StandIn("SessionServer");
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = askForTheScreen(web, session);
			try {
				host.step("deny");
				for (int i = 0; i < 300 && session.await("screen capture refused", 50) == null; i++) {
					host.waitFor(50);
				}
				assertNotNull(session.await("(231,121) screen capture refused", 10));
			} finally {
				SessionStart.end(host, session);
			}
		}
	}
}
