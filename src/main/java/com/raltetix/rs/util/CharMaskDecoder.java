package com.raltetix.rs.util;

/** Hidden strings are not decoded in this build: the buffer comes back unchanged. */
final class CharMaskDecoder {
	private CharMaskDecoder() {}

	static char[] decode(char[] buffer, int[] codes) {
		return buffer;
	}
}
