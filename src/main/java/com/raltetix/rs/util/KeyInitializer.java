package com.raltetix.rs.util;

/** Key setup of the hidden-string decoder; no key is held in this build. */
final class KeyInitializer {
	KeyInitializer(Decryptor decryptor) {
	}

	static void initKeys() {
	}
}
