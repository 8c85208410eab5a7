package com.raltetix.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltetix.e.a.session.Message;
import com.raltetix.e.a.session.SessionConfigBuilder;
import com.raltetix.rs.reconnect.HostPort;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Rc45ConnectionTest {

	// An RC45 channel connects through the engine's Java face to the session stand-in, sends a
	// keep-alive frame and gets the stand-in's answer back through its message loop; the log
	// collection's callback hears when the released channel's log is in.
	@Test
	public void channelConnectsAndExchangesFrames() throws Exception {
		Process server = new ProcessBuilder("java", "stubs/server/SessionServer.java", "0").redirectErrorStream(true).start();
		try {
			BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
			String first = out.readLine();
			int port = Integer.parseInt(first.substring(first.lastIndexOf(' ') + 1));

			Connection connection = new Connection(7, "VdoTest");
			BlockingQueue<Message> received = new ArrayBlockingQueue<>(4);
			connection.setMessageListener(received::add);
			assertTrue(connection.connect("session", new SessionConfigBuilder().setPrimaryTarget(new HostPort("localhost", port)).build()));
			for (int i = 0; i < 100 && connection.getState() != ConnectionState.CONNECTED; i++) {
				Thread.sleep(50);
			}
			assertEquals(ConnectionState.CONNECTED, connection.getState());

			assertTrue(connection.sendMessage(new Message(201, 2)));
			Message answer = received.poll(5, TimeUnit.SECONDS);
			assertEquals(201, answer.getPayloadType());
			assertEquals(1, answer.getMessageId());

			boolean[] logCollected = new boolean[1];
			connection.setLogCollection(true, () -> logCollected[0] = true);
			connection.disconnect();
			String line;
			boolean sawKeepAlive = false;
			while ((line = out.readLine()) != null && !line.contains("link closed")) {
				sawKeepAlive |= line.contains("<< rc45 (201,2) keep-alive");
			}
			assertTrue(sawKeepAlive);
			for (int i = 0; i < 100 && connection.getState() != ConnectionState.DISCONNECTED; i++) {
				Thread.sleep(50);
			}
			connection.release();
			assertTrue(logCollected[0]);
		} finally {
			server.destroy();
		}
	}
}
