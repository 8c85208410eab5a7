package com.raltetix.rc45.socket;

/**
 * Static-only holder with a private constructor; it declares no members.
 */
public final class Rc45Utils {
	
	//Class cannot be instanced
	private Rc45Utils() {}

}
