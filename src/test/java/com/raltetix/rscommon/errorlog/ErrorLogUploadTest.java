package com.raltetix.rscommon.errorlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.raltetix.rs.service.ErrorLogUploadService;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorLogUploadTest {
	private final List<String> received = new ArrayList<>();
	private int status = 500;
	private HttpServer server;

	@After
	public void stop() {
		server.stop(0);
		ErrorLogTag.setInstance(null);
	}

	@Test
	public void aStoredReportIsUploadedAndAFailedUploadIsRetried() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/collector/el", exchange -> {
			InputStream in = exchange.getRequestBody();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			in.transferTo(body);
			received.add(exchange.getRequestHeaders().getFirst("X-Client-Info") + "\n" + body.toString(StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		final String url = "http://localhost:" + server.getAddress().getPort() + "/collector/el";
		ErrorLogTag.setInstance(null); // the app's start in another test of this JVM may have made one, and its database
		org.robolectric.util.ReflectionHelpers.setStaticField(ErrorLogDatabase.class, "instance", null);
		Context context = RuntimeEnvironment.getApplication();
		ErrorLogTag errorLog = ErrorLogTagHolder.init(context, new ErrorLogProduct("RemoteCall_MP", "china"), ErrorLogAppType.Host, "6.0.23.1", new ErrorLogConfiguration() {
			@Override public String getAPIURL() { return url; }
			@Override public String getUploadServiceImplClassName() { return ErrorLogUploadService.class.getName(); }
		});
		Intent start = shadowOf((Application) context).getNextStartedService();
		assertEquals(ErrorLogUploadService.class.getName(), start.getComponent().getClassName());

		ErrorLogTag.reportBackingFor(errorLog, "60000", "App crashed", "trace");
		ELUploadService service = Robolectric.buildService(ErrorLogUploadService.class).create().get();

		service.onHandleIntent(start);
		assertEquals(1, received.size());
		assertTrue(received.get(0), received.get(0).contains("name=\"errorCode\"\r\n\r\n60000\r\n"));
		assertTrue(received.get(0), received.get(0).startsWith("{\"client_type\": \"Mobile\", \"product_name\": \"RemoteCall_MP\""));
		// the failed upload leaves one alarm that starts the service again with both extras
		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent retry = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertNotNull(retry.getStringExtra(ELUploadService.getExtraServiceClassName()));

		status = 200;
		service.onHandleIntent(retry);
		assertEquals(2, received.size());
		assertEquals(0, ErrorLogDatabaseCompanion.getInstance(context).queryItems().size());
	}
}
