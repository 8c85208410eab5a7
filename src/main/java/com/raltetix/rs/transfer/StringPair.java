package com.raltetix.rs.transfer;

public final class StringPair {
	String first;
	String second;

	/**
	 * Stores both strings as given, including null.
	 */
	public StringPair(String first_, String second_) {
		first = first_;
		second = second_;
	}
}
