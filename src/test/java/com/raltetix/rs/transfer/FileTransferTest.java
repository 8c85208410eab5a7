package com.raltetix.rs.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import com.raltetix.start.AppHost;
import com.raltetix.start.SessionStart;
import com.raltetix.start.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * File transfer during a session started from the app's start: a file that the supporter sends
 * lands in the device's download folder (or is called off when it can't be made), a device file
 * reaches the supporter, and a missing one is answered as such.
 */
@RunWith(RobolectricTestRunner.class)
public class FileTransferTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Whether a notification with the title shows. */
	private static boolean shown(String title) {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification notification : shadowOf(manager).getAllNotifications()) {
			if (title.equals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
				return true;
			}
		}
		return false;
	}

	private static byte[] content(int size, long seed) {
		byte[] bytes = new byte[size];
		new Random(seed).nextBytes(bytes);
		return bytes;
	}

	@Test
	public void aFileFromTheSupporterLandsInTheDownloadFolderWithItsNotification() throws Exception {
		File supporter = folder.newFolder();
		byte[] bytes = content(70000, 9); // more than one piece
		File source = new File(supporter, "report.pdf");
		Files.write(source.toPath(), bytes);
		try (StandIn session = new StandIn("SessionServer", supporter.getPath());
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			try {
				File landed = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "report.pdf");
				landed.delete();
				session.type("sendfile " + source);
				boolean progressShown = false;
				for (int i = 0; i < 300 && !(landed.length() == bytes.length && shown("Download complete : report.pdf")); i++) {
					progressShown |= shown("Download : report.pdf");
					host.waitFor(50);
				}
				assertTrue("the progress notification shows", progressShown);
				assertArrayEquals(bytes, Files.readAllBytes(landed.toPath()));
				assertTrue(shown("Download complete : report.pdf"));

				// a file that can't be made on the device (a folder has its name) is called off
				new File(landed.getParentFile(), "scan.pdf").mkdirs();
				File blocked = new File(supporter, "scan.pdf");
				Files.write(blocked.toPath(), content(100, 3));
				session.type("sendfile " + blocked);
				for (int i = 0; i < 300 && session.await("(250,4)", 50) == null; i++) {
					host.waitFor(50);
				}
				assertNotNull(session.await("(250,4)", 10));
			} finally {
				SessionStart.end(host, session);
			}
		}
	}

	@Test
	public void aDeviceFileReachesTheSupporterAndAMissingOneIsReported() throws Exception {
		File supporter = folder.newFolder();
		File device = new File(Environment.getExternalStorageDirectory(), "DCIM/photo.jpg");
		device.getParentFile().mkdirs();
		byte[] bytes = content(20000, 4);
		Files.write(device.toPath(), bytes);
		try (StandIn session = new StandIn("SessionServer", supporter.getPath());
				StandIn web = new StandIn("WebServer", "--session", "localhost:" + session.port)) {
			AppHost host = SessionStart.connect(web, session);
			try {
				session.type("getfile " + device);
				for (int i = 0; i < 300 && session.await("received ", 50) == null; i++) {
					host.waitFor(50);
				}
				assertArrayEquals(bytes, Files.readAllBytes(new File(supporter, "photo.jpg").toPath()));

				session.type("getfile /sdcard/none.txt");
				for (int i = 0; i < 300 && session.await("no such file: /sdcard/none.txt", 50) == null; i++) {
					host.waitFor(50);
				}
				assertNotNull(session.await("no such file: /sdcard/none.txt", 10));
				host.waitFor(2000);
				assertTrue(shown("Upload complete : photo.jpg"));
			} finally {
				SessionStart.end(host, session);
			}
		}
	}
}
