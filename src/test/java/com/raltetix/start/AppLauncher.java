package com.raltetix.start;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: {@code mvn -B test -Dtest=AppLauncher -Dsteps=FILE [-Dserver=HOST:PORT]}. Brings up
 * the app under Robolectric (its server settings pointed at HOST:PORT, SSL off, when given) and
 * performs the steps of FILE (see README), printing the screen after each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RealTimeSleep.class)
public class AppLauncher {
	@Test
	public void run() throws Exception {
		AppHost host = new AppHost(System.out);
		String server = System.getProperty("server");
		if (server != null && !server.isEmpty()) {
			host.useServer(server);
		}
		host.launch(null);
		host.print();
		String steps = System.getProperty("steps");
		if (steps != null && !steps.isEmpty()) {
			for (String line : Files.readAllLines(Paths.get(steps))) {
				host.step(line);
			}
		}
	}
}
