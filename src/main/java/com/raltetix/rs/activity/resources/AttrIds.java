/*
 * Eight int constants, each named after its own hex value, running from 0x7f010000 to 0x7f010007
 * in steps of one. As static final compile-time constants they are copied into the classes that
 * read them, so a changed value reaches only readers that are rebuilt.
 */
package com.raltetix.rs.activity.resources;

public final class AttrIds {

    public static final int ATTR_7F010000 =
    0x7f010000;
    public static final int ATTR_7F010001 =
    0x7f010001;
    public static final int ATTR_7F010002 =
    0x7f010002;
    public static final int ATTR_7F010003 =
    0x7f010003;
    public static final int ATTR_7F010004 =
    0x7f010004;
    public static final int ATTR_7F010005 =
    0x7f010005;
    public static final int ATTR_7F010006 =
    0x7f010006;
    public static final int ATTR_7F010007 =
    0x7f010007;
}
