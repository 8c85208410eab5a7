package com.raltetix.rs.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Environment;

import com.raltetix.rs.transfer.ServiceHelper;
import com.raltetix.rs.transfer.TransferState;
import com.raltetix.rs.util.AppContext;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device's side of a file that the supporter sends: progress below 100 until the end, and a cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FtpChannelTest {

	private static byte[] le(int... ints) {
		ByteBuffer b = ByteBuffer.allocate(4 * ints.length).order(ByteOrder.LITTLE_ENDIAN);
		for (int i : ints) {
			b.putInt(i);
		}
		return b.array();
	}

	private static byte[] start(int size, int id, String name) {
		byte[] text = name.getBytes(StandardCharsets.UTF_16LE);
		return ByteBuffer.allocate(12 + text.length).order(ByteOrder.LITTLE_ENDIAN).putInt(size).putInt(id).putInt(0).put(text).array();
	}

	@Test
	public void aCanceledDownloadLeavesNoFileAndItsNotificationSaysSo() throws Exception {
		AppContext.context = RuntimeEnvironment.getApplication();
		ServiceHelper.initialize();
		FtpChannel ftp = new FtpChannel();
		File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "half.bin");

		ftp.handle(null, 1, start(8, 7, "half.bin"));
		TransferState state = ServiceHelper.getDownloadState(7);
		ftp.handle(null, 2, ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(7).putInt(0x01020304).putInt(0x05060708).array());
		// all bytes are there, but only the end frame makes it 100
		assertEquals(99, state.progress);
		assertTrue(file.isFile());

		ftp.handle(null, 4, le(7));
		assertTrue(state.canceled);
		assertFalse(file.exists());

		Thread.sleep(2500); // the download thread polls every 1.5 s
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(manager).getNotification(7);
		assertEquals("Download canceled : half.bin", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals(null, ServiceHelper.getDownloadState(7));
	}
}
