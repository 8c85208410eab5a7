package com.raltetix.start;

import android.content.Intent;
import android.widget.CheckBox;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The start up to a running support session: the app comes up with its server settings on the web
 * server stand-in and goes through the start to the code entry screen; the user types a code that
 * the web server issued, taps OK, agrees to the terms and accepts; returns once the session
 * stand-in reports the connection and the app has had a moment to open its session screens.
 */
public final class SessionStart {
	private SessionStart() {
	}

	public static AppHost connect(StandIn web, StandIn session) throws Exception {
		AppHost host = toCodeEntry(web);
		typeCode(host, issueCode(web));
		host.step("tap keypadOk");
		return toSession(host, session);
	}

	/** From the terms, which follow once the auth server took the code, to the running session. */
	public static AppHost toSession(AppHost host, StandIn session) throws Exception {
		awaitView(host, "acceptButton", 10000);
		if (!((CheckBox) host.find("agreeCheckBox")).isChecked()) {
			host.step("tap agreeCheckBox");
		}
		host.step("tap acceptButton");
		awaitView(host, "positiveButton", 5000); // the agreement dialog
		host.step("tap positiveButton");
		for (int i = 0; i < 50 && session.await("<< link opened", 1) == null; i++) {
			host.waitFor(200);
		}
		if (session.await("<< link opened", 1) == null) {
			throw new AssertionError("the session stand-in saw no connection");
		}
		host.waitFor(1000);
		return host;
	}

	/** The start's steps to the code entry screen (as StartTest goes), in a fresh process. */
	public static AppHost toCodeEntry(StandIn web) throws Exception {
		return toCodeEntry(web, null);
	}

	/** The same, with the app opened by the given intent (a link, or extras with a code). */
	public static AppHost toCodeEntry(StandIn web, Intent launch) throws Exception {
		AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + web.port).launch(launch);
		awaitView(host, "positiveButton", 5000); // the startup checks run in the background
		passStartChecks(host);
		host.waitFor(500);
		return host;
	}

	/** Answers the start's checks as the user would: the mobile-data notice, the runtime permissions, the overlay permission's settings page. */
	public static void passStartChecks(AppHost host) {
		host.step("tap positiveButton"); // the mobile-data notice
		host.waitFor(2000);
		host.step("allow"); // runtime permissions
		host.step("allow"); // the overlay permission's settings page
	}

	/** A connection code from the web server stand-in. */
	public static String issueCode(StandIn web) throws Exception {
		try (InputStream in = new URL("http://localhost:" + web.port + "/stub/issue").openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
		}
	}

	/** Types the digits on the code entry screen's keypad. */
	public static void typeCode(AppHost host, String code) {
		for (char digit : code.toCharArray()) {
			host.step("tap keypadNum" + digit);
		}
	}

	/** Lets the app run until the view with the given id name is shown. */
	public static void awaitView(AppHost host, String idName, long millis) {
		for (long waited = 0;; waited += 200) {
			try {
				host.find(idName);
				return;
			} catch (IllegalStateException e) {
				if (waited >= millis) {
					throw e;
				}
				host.waitFor(200);
			}
		}
	}

	/** The supporter ends the session while the app still runs, so that no later test sees this one's link drop. */
	public static void end(AppHost host, StandIn session) {
		session.type("end");
		host.waitFor(2000);
		AppHost.endProcess();
	}

	/** What a new process of the app starts from: no earlier session's state in the app's statics. */

}
