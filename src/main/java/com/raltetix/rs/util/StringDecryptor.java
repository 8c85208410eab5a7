package com.raltetix.rs.util;

/** Hidden strings are not decoded in this build: the text comes back unchanged. */
final class StringDecryptor {
	private StringDecryptor() {}

	static String decrypt(String text) {
		return text;
	}
}
