package com.raltetix.start;

import com.raltetix.rscommon.errorlog.ErrorLogDatabase;
import com.raltetix.rscommon.errorlog.ErrorLogTag;
import com.raltetix.util.RsupApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * The manifest's application as a new process starts it (robolectric.properties names this
 * class): Robolectric keeps statics across the tests of a JVM, so the error log and its database
 * that an earlier process made go before this process's onCreate makes its own. At each test's
 * end Robolectric terminates it, and the process ends with it: no thread or message of this test's
 * session is left to run in the next test.
 */
public class HostApplication extends RsupApplication {
	@Override
	public void onCreate() {
		ErrorLogTag.setInstance(null);
		ReflectionHelpers.setStaticField(ErrorLogDatabase.class, "instance", null);
		super.onCreate();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		AppHost.endProcess();
	}
}
