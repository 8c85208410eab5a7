package com.raltetix.rs.util;

/** Hidden strings are not decoded in this build: the text comes back unchanged. */
final class StringEncryptor {
	private StringEncryptor() {}

	static String encrypt(String text) {
		return text;
	}
}
