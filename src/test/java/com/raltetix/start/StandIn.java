package com.raltetix.start;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A server stand-in of stubs/server (WebServer, SessionServer) run as the README runs it, on a free
 * port: its output lines are kept, lines can be typed to it, and it ends with {@link #close()}.
 */
public final class StandIn implements AutoCloseable {
	private final Process process;
	private final PrintWriter input;
	private final List<String> lines = new ArrayList<>();
	public final int port;

	public StandIn(String program, String... args) throws Exception {
		List<String> command = new ArrayList<>(Arrays.asList("java", "stubs/server/" + program + ".java", "0"));
		command.addAll(Arrays.asList(args));
		process = new ProcessBuilder(command).redirectErrorStream(true).start();
		input = new PrintWriter(process.getOutputStream(), true);
		BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
		String first = out.readLine();
		if (first == null || !first.matches(".* on port \\d+.*")) {
			throw new IllegalStateException(program + " did not start: " + first);
		}
		port = Integer.parseInt(first.replaceAll(".* on port (\\d+).*", "$1"));
		Thread reader = new Thread(() -> {
			try {
				for (String line; (line = out.readLine()) != null;) {
					synchronized (lines) {
						lines.add(line);
						lines.notifyAll();
					}
				}
			} catch (java.io.IOException e) {
				// the stand-in has ended
			}
		});
		reader.setDaemon(true);
		reader.start();
	}

	/** Types a line at the stand-in's prompt. */
	public void type(String line) {
		input.println(line);
	}

	/** Waits up to the given time for an output line holding the text, and returns it (null if none came). */
	public String await(String text, long millis) throws InterruptedException {
		long end = System.currentTimeMillis() + millis;
		int seen = 0;
		synchronized (lines) {
			while (true) {
				for (; seen < lines.size(); seen++) {
					if (lines.get(seen).contains(text)) {
						return lines.get(seen);
					}
				}
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					return null;
				}
				lines.wait(left);
			}
		}
	}

	public List<String> lines() {
		synchronized (lines) {
			return new ArrayList<>(lines);
		}
	}

	@Override
	public void close() throws InterruptedException {
		process.destroy();
		process.waitFor();
	}
}
