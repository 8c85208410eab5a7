/*
 * Forty-five int constants from 0x7f030000 to 0x7f03002c, each named after its own value in
 * uppercase hex. They share the upper 16 bits 0x7f03 and rise by one with no gaps, so entry n
 * equals 0x7f030000 + n. Being compile-time constants, they are copied into reading classes, which
 * must be rebuilt for a changed value to take effect.
 */
package com.raltetix.rs.activity.resources;

public final class LayoutIds {

    public static final int LAYOUT_7F030000 =
        0x7f030000;
    public static final int LAYOUT_7F030001 =
        0x7f030001;
    public static final int LAYOUT_7F030002 =
        0x7f030002;
    public static final int LAYOUT_7F030003 =
        0x7f030003;
    public static final int LAYOUT_7F030004 =
        0x7f030004;
    public static final int LAYOUT_7F030005 =
        0x7f030005;
    public static final int LAYOUT_7F030006 =
        0x7f030006;
    public static final int LAYOUT_7F030007 =
        0x7f030007;
    public static final int LAYOUT_7F030008 =
        0x7f030008;
    public static final int LAYOUT_7F030009 =
        0x7f030009;
    /**
     * Entry 10, the first whose name holds a hex letter; names use uppercase, literals lowercase.
     */
    public static final int LAYOUT_7F03000A =
        0x7f03000a;
    public static final int LAYOUT_7F03000B =
        0x7f03000b;
    public static final int LAYOUT_7F03000C =
        0x7f03000c;
    public static final int LAYOUT_7F03000D =
        0x7f03000d;
    public static final int LAYOUT_7F03000E =
        0x7f03000e;
    public static final int LAYOUT_7F03000F =
        0x7f03000f;
    /**
     * Entry 16: the low digit wraps from F to 0 and the next digit rises to 1.
     */
    public static final int LAYOUT_7F030010 =
        0x7f030010;
    public static final int LAYOUT_7F030011 =
        0x7f030011;
    public static final int LAYOUT_7F030012 =
        0x7f030012;
    public static final int LAYOUT_7F030013 =
        0x7f030013;
    public static final int LAYOUT_7F030014 =
        0x7f030014;
    public static final int LAYOUT_7F030015 =
        0x7f030015;
    public static final int LAYOUT_7F030016 =
        0x7f030016;
    public static final int LAYOUT_7F030017 =
        0x7f030017;
    public static final int LAYOUT_7F030018 =
        0x7f030018;
    public static final int LAYOUT_7F030019 =
        0x7f030019;
    public static final int LAYOUT_7F03001A =
        0x7f03001a;
    public static final int LAYOUT_7F03001B =
        0x7f03001b;
    public static final int LAYOUT_7F03001C =
        0x7f03001c;
    public static final int LAYOUT_7F03001D =
        0x7f03001d;
    public static final int LAYOUT_7F03001E =
        0x7f03001e;
    public static final int LAYOUT_7F03001F =
        0x7f03001f;
    /**
     * Entry 32, where the second-lowest hex digit reaches 2.
     */
    public static final int LAYOUT_7F030020 =
        0x7f030020;
    public static final int LAYOUT_7F030021 =
        0x7f030021;
    public static final int LAYOUT_7F030022 =
        0x7f030022;
    public static final int LAYOUT_7F030023 =
        0x7f030023;
    public static final int LAYOUT_7F030024 =
        0x7f030024;
    public static final int LAYOUT_7F030025 =
        0x7f030025;
    public static final int LAYOUT_7F030026 =
        0x7f030026;
    public static final int LAYOUT_7F030027 =
        0x7f030027;
    public static final int LAYOUT_7F030028 =
        0x7f030028;
    public static final int LAYOUT_7F030029 =
        0x7f030029;
    public static final int LAYOUT_7F03002A =
        0x7f03002a;
    public static final int LAYOUT_7F03002B =
        0x7f03002b;
    /**
     * Last constant: 0x2c is 44, so the class holds 45 entries counting from 0; the next would be
     * 0x7f03002d.
     */
    public static final int LAYOUT_7F03002C =
        0x7f03002c;
}
