package com.raltetix.start;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * The push server for tests: Debian's mosquitto with a TLS listener on a free port of this machine,
 * as the README runs it. Its certificate is made with openssl into target/mqtt; the JVM trusts it
 * through javax.net.ssl.trustStore, which Paho reads at each connect. {@link #publish} is the
 * supporter's push (mosquitto_pub).
 */
public final class PushBroker implements AutoCloseable {
	private static final Path DIR = Paths.get("target/mqtt").toAbsolutePath();
	private final Process process;
	public final int port;

	public PushBroker() throws Exception {
		Files.createDirectories(DIR);
		if (!Files.exists(DIR.resolve("trust.p12"))) {
			run("openssl", "req", "-x509", "-newkey", "rsa:2048", "-nodes", "-days", "30", "-subj", "/CN=localhost",
					"-addext", "subjectAltName=DNS:localhost", "-keyout", "key.pem", "-out", "cert.pem");
			run("keytool", "-importcert", "-noprompt", "-alias", "push", "-file", "cert.pem", "-keystore", "trust.p12",
					"-storetype", "PKCS12", "-storepass", "changeit");
		}
		System.setProperty("javax.net.ssl.trustStore", DIR.resolve("trust.p12").toString());
		System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
		System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		Path conf = DIR.resolve("mosquitto-" + port + ".conf");
		Files.write(conf, Arrays.asList("listener " + port, "cafile cert.pem", "certfile cert.pem", "keyfile key.pem",
				"allow_anonymous true",
				"user " + System.getProperty("user.name")));
		process = new ProcessBuilder(Files.isExecutable(Paths.get("/usr/sbin/mosquitto")) ? "/usr/sbin/mosquitto" : "mosquitto", "-c", conf.toString()).directory(DIR.toFile())
				.redirectErrorStream(true).redirectOutput(DIR.resolve("mosquitto-" + port + ".log").toFile()).start();
		for (int i = 0; ; i++) {
			try (Socket socket = new Socket("localhost", port)) {
				break;
			} catch (java.io.IOException e) {
				if (i == 50 || !process.isAlive()) {
					throw new IllegalStateException("mosquitto did not start on port " + port, e);
				}
				Thread.sleep(100);
			}
		}
	}

	/** The broker's address as the web server stand-in hands it to the app (--mqtt). */
	public String address() {
		return "localhost:" + port;
	}

	/** Publishes a message as the supporter's side does. */
	public void publish(String topic, String message) throws Exception {
		run("mosquitto_pub", "--cafile", "cert.pem", "-h", "localhost", "-p", String.valueOf(port), "-q", "1",
				"-t", topic, "-m", message);
	}

	private static void run(String... command) throws Exception {
		Process p = new ProcessBuilder(command).directory(DIR.toFile()).redirectErrorStream(true)
				.redirectOutput(new File(DIR.toFile(), "commands.log")).start();
		if (p.waitFor() != 0) {
			throw new IllegalStateException(String.join(" ", command) + " failed: see " + DIR.resolve("commands.log"));
		}
	}

	@Override
	public void close() {
		process.destroy();
	}
}
