package com.raltetix.rs.util;

/** Crypto setup of the hidden-string decoder; nothing is decoded in this build. */
final class CryptoInitializer {
	private CryptoInitializer() {}

	static void initialize() {
	}
}
