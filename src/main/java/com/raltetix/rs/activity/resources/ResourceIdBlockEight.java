/*
 * Three int constants, 0x7F070000 through 0x7F070002, each named with its own value written in
 * decimal.
 */
package com.raltetix.rs.activity.resources;

/**
 * Resource identifiers.
 */

public final class ResourceIdBlockEight {
	public static final int resId2131165184 = 0x7F070000;
	public static final int resId2131165185 = 0x7F070001;
	public static final int resId2131165186 = 0x7F070002;
}
