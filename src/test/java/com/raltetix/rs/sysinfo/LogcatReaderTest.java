package com.raltetix.rs.sysinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogcatReaderTest {
	/** Reads the given "logcat -v time" output as if the log command had printed it. */
	private static String[] read(String log, int levelMask, int mode) throws Exception {
		LogcatReader reader = new LogcatReader(RuntimeEnvironment.getApplication());
		Field field = LogcatReader.class.getDeclaredField("reader");
		field.setAccessible(true);
		field.set(reader, new BufferedReader(new StringReader(log)));
		byte[][] chunks = reader.readLogChunks(levelMask, mode);
		String[] texts = new String[reader.getChunkCount()];
		for (int i = 0; i < texts.length; i++) {
			// [LE int length incl. the two zero bytes][UTF-16LE][00 00]
			int length = ByteBuffer.wrap(chunks[i]).order(ByteOrder.LITTLE_ENDIAN).getInt();
			assertEquals(0, chunks[i][4 + length - 1] | chunks[i][4 + length - 2]);
			texts[i] = new String(chunks[i], 4, length - 2, StandardCharsets.UTF_16LE);
		}
		return texts;
	}

	// The level mask keeps only the asked levels; each line is "LEVEL&/time tag(pid)text", joined by &&.
	@Test
	public void levelMaskPicksLinesAndChunksCarryTheirLength() throws Exception {
		String log = "--------- beginning of main\n"
				+ "12-19 01:02:03.456 D/Tag( 123): debug line\n"
				+ "12-19 01:02:04.000 E/Crash( 45): boom\n"
				+ "12-19 01:02:05.000 W/Net( 7): slow\n";
		String[] texts = read(log, 16 | 8, 3);
		assertEquals(1, texts.length);
		assertEquals("ERROR&/12-19 01:02:04.000 Crash(45)boom&&WARN&/12-19 01:02:05.000 Net(7)slow", texts[0]);
	}

	// "Last 500" sends the last 500 lines, split into chunks of at most 50 000 characters.
	@Test
	public void lastFiveHundredLinesInChunks() throws Exception {
		StringBuilder log = new StringBuilder();
		for (int i = 0; i < 600; i++) {
			log.append(String.format("12-19 01:02:03.456 I/Tag( 1): line %03d %0100d\n", i, 0));
		}
		String[] texts = read(log.toString(), 0, 2);
		assertEquals(2, texts.length);
		String all = String.join("", texts);
		assertEquals(500, all.split("&&").length);
		assertTrue(all.startsWith("INFO&/12-19 01:02:03.456 Tag(1)line 100 "));
	}
}
