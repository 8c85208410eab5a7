package com.raltetix.rs.transfer;

/**
 * Holds two package-visible ints. There is no constructor, so both start at 0.
 */
final class IntPair {
	int first;
	int second;
}
