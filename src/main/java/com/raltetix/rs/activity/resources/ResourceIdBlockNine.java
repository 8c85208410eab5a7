/*
 * Holds fifty-three int constants whose values run without gaps from 0x7F080000 to 0x7F080034.
 * Every value shares the upper half 0x7F08, and the low half counts up by one per line. Each name
 * ends in its value written in decimal. The class is final and has no methods, so other code reads
 * the fields directly.
 */
package com.raltetix.rs.activity.resources;

/**
 * Resource identifiers.
 */

public final class ResourceIdBlockNine {
	/**
	 * Being static final ints set from literals, these are compile-time constants. Java copies
	 * each value into every class that reads it, so a changed value reaches those classes once
	 * they are recompiled.
	 */
	public static final int resId2131230720 = 0x7F080000;
	public static final int resId2131230721 = 0x7F080001;
	public static final int resId2131230722 = 0x7F080002;
	public static final int resId2131230723 = 0x7F080003;
	public static final int resId2131230724 = 0x7F080004;
	public static final int resId2131230725 = 0x7F080005;
	public static final int resId2131230726 = 0x7F080006;
	public static final int resId2131230727 = 0x7F080007;
	public static final int resId2131230728 = 0x7F080008;
	public static final int resId2131230729 = 0x7F080009;
	public static final int resId2131230730 = 0x7F08000A;
	public static final int resId2131230731 = 0x7F08000B;
	public static final int resId2131230732 = 0x7F08000C;
	public static final int resId2131230733 = 0x7F08000D;
	public static final int resId2131230734 = 0x7F08000E;
	public static final int resId2131230735 = 0x7F08000F;
	/**
	 * Low half 0x0010 is sixteen, so the value is 2131230720 + 16 = 2131230736, matching the
	 * digits in the name.
	 */
	public static final int resId2131230736 = 0x7F080010;
	public static final int resId2131230737 = 0x7F080011;
	public static final int resId2131230738 = 0x7F080012;
	public static final int resId2131230739 = 0x7F080013;
	public static final int resId2131230740 = 0x7F080014;
	public static final int resId2131230741 = 0x7F080015;
	public static final int resId2131230742 = 0x7F080016;
	public static final int resId2131230743 = 0x7F080017;
	public static final int resId2131230744 = 0x7F080018;
	public static final int resId2131230745 = 0x7F080019;
	public static final int resId2131230746 = 0x7F08001A;
	public static final int resId2131230747 = 0x7F08001B;
	public static final int resId2131230748 = 0x7F08001C;
	public static final int resId2131230749 = 0x7F08001D;
	public static final int resId2131230750 = 0x7F08001E;
	public static final int resId2131230751 = 0x7F08001F;
	public static final int resId2131230752 = 0x7F080020;
	public static final int resId2131230753 = 0x7F080021;
	public static final int resId2131230754 = 0x7F080022;
	public static final int resId2131230755 = 0x7F080023;
	public static final int resId2131230756 = 0x7F080024;
	public static final int resId2131230757 = 0x7F080025;
	public static final int resId2131230758 = 0x7F080026;
	public static final int resId2131230759 = 0x7F080027;
	public static final int resId2131230760 = 0x7F080028;
	public static final int resId2131230761 = 0x7F080029;
	public static final int resId2131230762 = 0x7F08002A;
	public static final int resId2131230763 = 0x7F08002B;
	public static final int resId2131230764 = 0x7F08002C;
	public static final int resId2131230765 = 0x7F08002D;
	public static final int resId2131230766 = 0x7F08002E;
	public static final int resId2131230767 = 0x7F08002F;
	public static final int resId2131230768 = 0x7F080030;
	public static final int resId2131230769 = 0x7F080031;
	public static final int resId2131230770 = 0x7F080032;
	public static final int resId2131230771 = 0x7F080033;
	/**
	 * Last entry: low half 0x34 = 52, so 2131230720 + 52 = 2131230772. An entry appended after it
	 * would take 0x7F080035, with 2131230773 in its name, to keep the run unbroken.
	 */
	public static final int resId2131230772 = 0x7F080034;
}
