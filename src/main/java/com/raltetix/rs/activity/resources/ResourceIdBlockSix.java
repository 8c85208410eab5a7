/*
 * Holds 204 int constants whose values run without gaps from 0x7F060000 to 0x7F0600CB. Every value
 * has the upper half 0x7F06, and the low half rises by one per line from 0x0000 to 0x00CB (203).
 * Each constant's name ends in its own value written in decimal, so the name and the hex literal
 * must change together. The class is final and declares no methods; other code reads the fields
 * directly.
 */
package com.raltetix.rs.activity.resources;

/**
 * Resource identifiers.
 */

public final class ResourceIdBlockSix {
	/**
	 * First value: 0x7F060000 is 0x7F000000 (2130706432) plus 0x060000 (393216), giving
	 * 2131099648, the digits in the name. The top byte 0x7F is below 0x80, so the sign bit is
	 * clear and this and every later value in the class is a positive int.
	 */
	public static final int resId2131099648 = 0x7F060000;
	/**
	 * From here on each constant is exactly one greater than the one above it, both in the hex
	 * literal and in the decimal digits of the name. Because the values strictly increase, no two
	 * fields in the class share a value.
	 */
	public static final int resId2131099649 = 0x7F060001;
	public static final int resId2131099650 = 0x7F060002;
	public static final int resId2131099651 = 0x7F060003;
	public static final int resId2131099652 = 0x7F060004;
	public static final int resId2131099653 = 0x7F060005;
	public static final int resId2131099654 = 0x7F060006;
	public static final int resId2131099655 = 0x7F060007;
	public static final int resId2131099656 = 0x7F060008;
	public static final int resId2131099657 = 0x7F060009;
	public static final int resId2131099658 = 0x7F06000A;
	public static final int resId2131099659 = 0x7F06000B;
	public static final int resId2131099660 = 0x7F06000C;
	public static final int resId2131099661 = 0x7F06000D;
	public static final int resId2131099662 = 0x7F06000E;
	public static final int resId2131099663 = 0x7F06000F;
	/**
	 * Low half 0x0010 is 16, so 2131099648 + 16 = 2131099664. To check any field, add the low half
	 * of its hex literal, read as decimal, to 2131099648 and compare with the name.
	 */
	public static final int resId2131099664 = 0x7F060010;
	public static final int resId2131099665 = 0x7F060011;
	public static final int resId2131099666 = 0x7F060012;
	public static final int resId2131099667 = 0x7F060013;
	public static final int resId2131099668 = 0x7F060014;
	public static final int resId2131099669 = 0x7F060015;
	public static final int resId2131099670 = 0x7F060016;
	public static final int resId2131099671 = 0x7F060017;
	public static final int resId2131099672 = 0x7F060018;
	public static final int resId2131099673 = 0x7F060019;
	public static final int resId2131099674 = 0x7F06001A;
	public static final int resId2131099675 = 0x7F06001B;
	public static final int resId2131099676 = 0x7F06001C;
	public static final int resId2131099677 = 0x7F06001D;
	public static final int resId2131099678 = 0x7F06001E;
	public static final int resId2131099679 = 0x7F06001F;
	/**
	 * 0x20 = 32, so 2131099648 + 32 = 2131099680. This is the 33rd constant, since the count
	 * starts at 0x00.
	 */
	public static final int resId2131099680 = 0x7F060020;
	public static final int resId2131099681 = 0x7F060021;
	public static final int resId2131099682 = 0x7F060022;
	public static final int resId2131099683 = 0x7F060023;
	public static final int resId2131099684 = 0x7F060024;
	public static final int resId2131099685 = 0x7F060025;
	public static final int resId2131099686 = 0x7F060026;
	public static final int resId2131099687 = 0x7F060027;
	public static final int resId2131099688 = 0x7F060028;
	public static final int resId2131099689 = 0x7F060029;
	public static final int resId2131099690 = 0x7F06002A;
	public static final int resId2131099691 = 0x7F06002B;
	public static final int resId2131099692 = 0x7F06002C;
	public static final int resId2131099693 = 0x7F06002D;
	public static final int resId2131099694 = 0x7F06002E;
	public static final int resId2131099695 = 0x7F06002F;
	/**
	 * Compile-time constants like these may serve as case labels in a switch. Two fields with
	 * equal values used in one switch would be rejected as duplicate labels, which the unbroken
	 * one-step sequence rules out within this class.
	 */
	public static final int resId2131099696 = 0x7F060030;
	public static final int resId2131099697 = 0x7F060031;
	public static final int resId2131099698 = 0x7F060032;
	public static final int resId2131099699 = 0x7F060033;
	public static final int resId2131099700 = 0x7F060034;
	public static final int resId2131099701 = 0x7F060035;
	public static final int resId2131099702 = 0x7F060036;
	public static final int resId2131099703 = 0x7F060037;
	public static final int resId2131099704 = 0x7F060038;
	public static final int resId2131099705 = 0x7F060039;
	public static final int resId2131099706 = 0x7F06003A;
	public static final int resId2131099707 = 0x7F06003B;
	public static final int resId2131099708 = 0x7F06003C;
	public static final int resId2131099709 = 0x7F06003D;
	public static final int resId2131099710 = 0x7F06003E;
	public static final int resId2131099711 = 0x7F06003F;
	/**
	 * 0x40 = 64, so 2131099648 + 64 = 2131099712. Java inlines a static final int set from a
	 * literal into each class that reads it, so editing a number here changes callers once they
	 * are recompiled.
	 */
	public static final int resId2131099712 = 0x7F060040;
	public static final int resId2131099713 = 0x7F060041;
	public static final int resId2131099714 = 0x7F060042;
	public static final int resId2131099715 = 0x7F060043;
	public static final int resId2131099716 = 0x7F060044;
	public static final int resId2131099717 = 0x7F060045;
	public static final int resId2131099718 = 0x7F060046;
	public static final int resId2131099719 = 0x7F060047;
	public static final int resId2131099720 = 0x7F060048;
	public static final int resId2131099721 = 0x7F060049;
	public static final int resId2131099722 = 0x7F06004A;
	public static final int resId2131099723 = 0x7F06004B;
	public static final int resId2131099724 = 0x7F06004C;
	public static final int resId2131099725 = 0x7F06004D;
	public static final int resId2131099726 = 0x7F06004E;
	public static final int resId2131099727 = 0x7F06004F;
	/**
	 * 0x50 = 80 gives 2131099728. Inserting an entry mid-list would shift every later value by one
	 * and force every later name to change with it.
	 */
	public static final int resId2131099728 = 0x7F060050;
	public static final int resId2131099729 = 0x7F060051;
	public static final int resId2131099730 = 0x7F060052;
	public static final int resId2131099731 = 0x7F060053;
	public static final int resId2131099732 = 0x7F060054;
	public static final int resId2131099733 = 0x7F060055;
	public static final int resId2131099734 = 0x7F060056;
	public static final int resId2131099735 = 0x7F060057;
	public static final int resId2131099736 = 0x7F060058;
	public static final int resId2131099737 = 0x7F060059;
	public static final int resId2131099738 = 0x7F06005A;
	public static final int resId2131099739 = 0x7F06005B;
	public static final int resId2131099740 = 0x7F06005C;
	public static final int resId2131099741 = 0x7F06005D;
	public static final int resId2131099742 = 0x7F06005E;
	public static final int resId2131099743 = 0x7F06005F;
	/**
	 * 0x60 = 96 gives 2131099744. Renumbering is not a local change, because code compiled against
	 * these fields keeps the old numbers until it is recompiled.
	 */
	public static final int resId2131099744 = 0x7F060060;
	public static final int resId2131099745 = 0x7F060061;
	public static final int resId2131099746 = 0x7F060062;
	public static final int resId2131099747 = 0x7F060063;
	public static final int resId2131099748 = 0x7F060064;
	public static final int resId2131099749 = 0x7F060065;
	public static final int resId2131099750 = 0x7F060066;
	public static final int resId2131099751 = 0x7F060067;
	public static final int resId2131099752 = 0x7F060068;
	public static final int resId2131099753 = 0x7F060069;
	public static final int resId2131099754 = 0x7F06006A;
	public static final int resId2131099755 = 0x7F06006B;
	public static final int resId2131099756 = 0x7F06006C;
	public static final int resId2131099757 = 0x7F06006D;
	public static final int resId2131099758 = 0x7F06006E;
	public static final int resId2131099759 = 0x7F06006F;
	/**
	 * 0x70 = 112 gives 2131099760. The low half stays far below 0xFFFF, so the upper half 0x7F06
	 * is never disturbed by a carry.
	 */
	public static final int resId2131099760 = 0x7F060070;
	public static final int resId2131099761 = 0x7F060071;
	public static final int resId2131099762 = 0x7F060072;
	public static final int resId2131099763 = 0x7F060073;
	public static final int resId2131099764 = 0x7F060074;
	public static final int resId2131099765 = 0x7F060075;
	public static final int resId2131099766 = 0x7F060076;
	public static final int resId2131099767 = 0x7F060077;
	public static final int resId2131099768 = 0x7F060078;
	public static final int resId2131099769 = 0x7F060079;
	public static final int resId2131099770 = 0x7F06007A;
	public static final int resId2131099771 = 0x7F06007B;
	public static final int resId2131099772 = 0x7F06007C;
	public static final int resId2131099773 = 0x7F06007D;
	public static final int resId2131099774 = 0x7F06007E;
	public static final int resId2131099775 = 0x7F06007F;
	/**
	 * 0x80 = 128 gives 2131099776. The low half has passed 0x7F, but the value stays inside the
	 * positive int range because only the low sixteen bits vary.
	 */
	public static final int resId2131099776 = 0x7F060080;
	public static final int resId2131099777 = 0x7F060081;
	public static final int resId2131099778 = 0x7F060082;
	public static final int resId2131099779 = 0x7F060083;
	public static final int resId2131099780 = 0x7F060084;
	public static final int resId2131099781 = 0x7F060085;
	public static final int resId2131099782 = 0x7F060086;
	public static final int resId2131099783 = 0x7F060087;
	public static final int resId2131099784 = 0x7F060088;
	public static final int resId2131099785 = 0x7F060089;
	public static final int resId2131099786 = 0x7F06008A;
	public static final int resId2131099787 = 0x7F06008B;
	public static final int resId2131099788 = 0x7F06008C;
	public static final int resId2131099789 = 0x7F06008D;
	public static final int resId2131099790 = 0x7F06008E;
	public static final int resId2131099791 = 0x7F06008F;
	/**
	 * 0x90 = 144, so 2131099648 + 144 = 2131099792, matching the name.
	 */
	public static final int resId2131099792 = 0x7F060090;
	public static final int resId2131099793 = 0x7F060091;
	public static final int resId2131099794 = 0x7F060092;
	public static final int resId2131099795 = 0x7F060093;
	public static final int resId2131099796 = 0x7F060094;
	public static final int resId2131099797 = 0x7F060095;
	public static final int resId2131099798 = 0x7F060096;
	public static final int resId2131099799 = 0x7F060097;
	public static final int resId2131099800 = 0x7F060098;
	public static final int resId2131099801 = 0x7F060099;
	public static final int resId2131099802 = 0x7F06009A;
	public static final int resId2131099803 = 0x7F06009B;
	public static final int resId2131099804 = 0x7F06009C;
	public static final int resId2131099805 = 0x7F06009D;
	public static final int resId2131099806 = 0x7F06009E;
	public static final int resId2131099807 = 0x7F06009F;
	/**
	 * 0xA0 = 160, so 2131099648 + 160 = 2131099808. Hex digits A to F in the literals are upper
	 * case throughout, while the names carry decimal digits only.
	 */
	public static final int resId2131099808 = 0x7F0600A0;
	public static final int resId2131099809 = 0x7F0600A1;
	public static final int resId2131099810 = 0x7F0600A2;
	public static final int resId2131099811 = 0x7F0600A3;
	public static final int resId2131099812 = 0x7F0600A4;
	public static final int resId2131099813 = 0x7F0600A5;
	public static final int resId2131099814 = 0x7F0600A6;
	public static final int resId2131099815 = 0x7F0600A7;
	public static final int resId2131099816 = 0x7F0600A8;
	public static final int resId2131099817 = 0x7F0600A9;
	public static final int resId2131099818 = 0x7F0600AA;
	public static final int resId2131099819 = 0x7F0600AB;
	public static final int resId2131099820 = 0x7F0600AC;
	public static final int resId2131099821 = 0x7F0600AD;
	public static final int resId2131099822 = 0x7F0600AE;
	public static final int resId2131099823 = 0x7F0600AF;
	/**
	 * 0xB0 = 176 gives 2131099824. The step of one continues unchanged across the switch from 0xAF
	 * to 0xB0.
	 */
	public static final int resId2131099824 = 0x7F0600B0;
	public static final int resId2131099825 = 0x7F0600B1;
	public static final int resId2131099826 = 0x7F0600B2;
	public static final int resId2131099827 = 0x7F0600B3;
	public static final int resId2131099828 = 0x7F0600B4;
	public static final int resId2131099829 = 0x7F0600B5;
	public static final int resId2131099830 = 0x7F0600B6;
	public static final int resId2131099831 = 0x7F0600B7;
	public static final int resId2131099832 = 0x7F0600B8;
	public static final int resId2131099833 = 0x7F0600B9;
	public static final int resId2131099834 = 0x7F0600BA;
	public static final int resId2131099835 = 0x7F0600BB;
	public static final int resId2131099836 = 0x7F0600BC;
	public static final int resId2131099837 = 0x7F0600BD;
	public static final int resId2131099838 = 0x7F0600BE;
	public static final int resId2131099839 = 0x7F0600BF;
	/**
	 * 0xC0 = 192 gives 2131099840. This and eleven more entries follow, up to 0xCB.
	 */
	public static final int resId2131099840 = 0x7F0600C0;
	public static final int resId2131099841 = 0x7F0600C1;
	public static final int resId2131099842 = 0x7F0600C2;
	public static final int resId2131099843 = 0x7F0600C3;
	public static final int resId2131099844 = 0x7F0600C4;
	public static final int resId2131099845 = 0x7F0600C5;
	public static final int resId2131099846 = 0x7F0600C6;
	public static final int resId2131099847 = 0x7F0600C7;
	public static final int resId2131099848 = 0x7F0600C8;
	public static final int resId2131099849 = 0x7F0600C9;
	public static final int resId2131099850 = 0x7F0600CA;
	/**
	 * Last entry: 0xCB = 203, so 2131099648 + 203 = 2131099851. With the count starting at 0x00,
	 * the class holds 204 constants. An entry appended after it would take 0x7F0600CC, named with
	 * 2131099852, to keep the run unbroken.
	 */
	public static final int resId2131099851 = 0x7F0600CB;
}
