/*
 * Holds twenty-four public static final int constants whose values rise by one from viewId1 to
 * viewId24, so no two share a value.
 */
package com.raltetix.rs.activity.resources;

public final class ViewIds
{
	/**
	 * As compile-time constants these values are inlined into any class that reads them, so
	 * changing a number here needs those classes recompiled as well.
	 */
	public static final int viewId1 = 2131361792;
	public static final int viewId2 = 2131361793;
	public static final int viewId3 = 2131361794;
	public static final int viewId4 = 2131361795;
	public static final int viewId5 = 2131361796;
	public static final int viewId6 = 2131361797;
	public static final int viewId7 = 2131361798;
	public static final int viewId8 = 2131361799;
	public static final int viewId9 = 2131361800;
	public static final int viewId10 = 2131361801;
	public static final int viewId11 = 2131361802;
	public static final int viewId12 = 2131361803;
	public static final int viewId13 = 2131361804;
	public static final int viewId14 = 2131361805;
	public static final int viewId15 = 2131361806;
	public static final int viewId16 = 2131361807;
	public static final int viewId17 = 2131361808;
	public static final int viewId18 = 2131361809;
	public static final int viewId19 = 2131361810;
	public static final int viewId20 = 2131361811;
	public static final int viewId21 = 2131361812;
	public static final int viewId22 = 2131361813;
	public static final int viewId23 = 2131361814;
	/**
	 * viewId24 closes the run, so its value equals viewId1 plus 23.
	 */
	public static final int viewId24 = 2131361815;
}
