/*
 * Twenty-eight int constants from 0x7f020000 to 0x7f02001b, each named after its own value in
 * uppercase hex. All share the upper 16 bits 0x7f02 and count up by one, so entry n equals
 * 0x7f020000 + n. As compile-time constants they are copied into reading classes, so changing a
 * value means rebuilding those readers.
 */
package com.raltetix.rs.activity.resources;

public final class DrawableIds {

    public static final int DRAWABLE_7F020000 =
        0x7f020000;
    public static final int DRAWABLE_7F020001 =
        0x7f020001;
    public static final int DRAWABLE_7F020002 =
        0x7f020002;
    public static final int DRAWABLE_7F020003 =
        0x7f020003;
    public static final int DRAWABLE_7F020004 =
        0x7f020004;
    public static final int DRAWABLE_7F020005 =
        0x7f020005;
    public static final int DRAWABLE_7F020006 =
        0x7f020006;
    public static final int DRAWABLE_7F020007 =
        0x7f020007;
    public static final int DRAWABLE_7F020008 =
        0x7f020008;
    public static final int DRAWABLE_7F020009 =
        0x7f020009;
    /**
     * Entry 10 is the first with a hex letter; the name spells it uppercase and the literal
     * lowercase, so a text search for a value should ignore case.
     */
    public static final int DRAWABLE_7F02000A =
        0x7f02000a;
    public static final int DRAWABLE_7F02000B =
        0x7f02000b;
    public static final int DRAWABLE_7F02000C =
        0x7f02000c;
    public static final int DRAWABLE_7F02000D =
        0x7f02000d;
    public static final int DRAWABLE_7F02000E =
        0x7f02000e;
    public static final int DRAWABLE_7F02000F =
        0x7f02000f;
    /**
     * Entry 16: the low hex digit wraps from F back to 0 and the next digit becomes 1.
     */
    public static final int DRAWABLE_7F020010 =
        0x7f020010;
    public static final int DRAWABLE_7F020011 =
        0x7f020011;
    public static final int DRAWABLE_7F020012 =
        0x7f020012;
    public static final int DRAWABLE_7F020013 =
        0x7f020013;
    public static final int DRAWABLE_7F020014 =
        0x7f020014;
    public static final int DRAWABLE_7F020015 =
        0x7f020015;
    public static final int DRAWABLE_7F020016 =
        0x7f020016;
    public static final int DRAWABLE_7F020017 =
        0x7f020017;
    public static final int DRAWABLE_7F020018 =
        0x7f020018;
    public static final int DRAWABLE_7F020019 =
        0x7f020019;
    public static final int DRAWABLE_7F02001A =
        0x7f02001a;
    /**
     * Last constant: 0x1b is 27, so counting from 0 the class holds 28 entries; a new one would
     * take 0x7f02001c and the name DRAWABLE_7F02001C.
     */
    public static final int DRAWABLE_7F02001B =
        0x7f02001b;
}
