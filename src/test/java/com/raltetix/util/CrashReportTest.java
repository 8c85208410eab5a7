package com.raltetix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.raltetix.rscommon.errorlog.ELErrorItem;
import com.raltetix.rscommon.errorlog.ErrorLogDatabaseCompanion;
import com.raltetix.start.AppHost;
import com.raltetix.start.StandIn;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A crash after the start: the application's handler stores the report and closes the app for its
 * restart; the error-log upload service posts the report to the web server stand-in's collector
 * and marks it uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
	private static boolean stored(String message) {
		for (ELErrorItem item : ErrorLogDatabaseCompanion.getInstance(RuntimeEnvironment.getApplication()).queryItems()) {
			if (item.getInfo().getErrorMessage().equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aCrashIsStoredAndReachesTheCollectorWhenTheAppRestarts() throws Exception {
		try (StandIn web = new StandIn("WebServer", "--data", Files.createTempDirectory("web").toString())) {
			AppHost host = new AppHost(new PrintStream(new ByteArrayOutputStream())).useServer("localhost:" + web.port).launch(null);
			host.waitFor(1000);
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			host.waitFor(500);
			assertNull("the app's screens are closed", host.current());
			// stored, it goes to the collector right away or, if the app's end stopped the upload
			// service first, when the app comes up again: a new process's onCreate, then its launch
			((RsupApplication) RuntimeEnvironment.getApplication()).onCreate();
			host = new AppHost(new PrintStream(new ByteArrayOutputStream())).launch(null);

			String received = null;
			for (int i = 0; i < 100 && received == null; i++) {
				host.waitFor(200); // the app runs while the stand-in is asked
				received = web.await("collector/el: errorMessage = App crashed: boom", 1);
			}
			assertNotNull(received);
			host.waitFor(500);
			assertFalse("marked uploaded", stored("App crashed: boom"));
		}
	}
}
