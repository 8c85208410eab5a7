package com.raltetix.e.a.packet;

/**
 * Codes kept by value only. PacketWriter writes its type bytes as literals, so changing a TYPE_
 * constant here does not change what it sends.
 */
public final class PacketCodes {
    public static final byte TYPE_1 = 1;
    public static final byte TYPE_2 = 2;
    public static final byte TYPE_10 = 10;
    public static final byte TYPE_11 = 11;
    public static final byte TYPE_12 = 12;
    public static final byte TYPE_13 = 13;
    public static final byte TYPE_14 = 14;
    public static final byte TYPE_15 = 15;
    public static final byte TYPE_16 = 16;
    public static final byte TYPE_17 = 17;
    public static final byte TYPE_18 = 18;
    public static final byte TYPE_19 = 19;
    public static final byte TYPE_20 = 20;
    public static final byte TYPE_21 = 21;
    public static final byte TYPE_22 = 22;
    public static final byte TYPE_23 = 23;
    public static final byte TYPE_24 = 24;
    public static final byte TYPE_25 = 25;
    public static final byte TYPE_26 = 26;
    public static final byte TYPE_28 = 28;
    public static final byte TYPE_29 = 29;
    public static final byte TYPE_30 = 30;
    public static final byte TYPE_31 = 31;
    public static final int CODE_41 = 41;
    public static final int CODE_42 = 42;
    public static final int CODE_43 = 43;
    public static final int CODE_20480 = 20480;
    public static final int CODE_20481 = 20481;
    public static final int CODE_20482 = 20482;
    public static final int CODE_20483 = 20483;
    public static final int CODE_20484 = 20484;
    public static final int CODE_20485 = 20485;
    public static final int CODE_20486 = 20486;
    public static final int CODE_20488 = 20488;
    public static final int CODE_20487 = 20487;
    public static final int CODE_20580 = 20580;
    /**
     * Equals CODE_20580, so the two cannot both be case labels in one switch. The same holds for
     * CODE_20680_ALT and CODE_20780_ALT.
     */
    public static final int CODE_20580_ALT = 20580;
    public static final int CODE_20581 = 20581;
    public static final int CODE_20680 = 20680;
    public static final int CODE_43001 = 43001;
    public static final int CODE_20680_ALT = 20680;
    public static final int CODE_20681 = 20681;
    public static final int CODE_20682 = 20682;
    public static final int CODE_20780 = 20780;
    public static final int CODE_20780_ALT = 20780;
    public static final int CODE_20781 = 20781;
    public static final int CODE_20782 = 20782;
    public static final int CODE_20880 = 20880;
    public static final int CODE_20980 = 20980;
    public static final int CODE_20981 = 20981;
    public static final int CODE_20982 = 20982;
    public static final int CODE_21080 = 21080;
    public static final int CODE_43002 = 43002;
    public static final int CODE_43003 = 43003;
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_6 = 6;
    public static final int CODE_40401 = 40401;
    public static final int CODE_40402 = 40402;
    public static final int CODE_40403 = 40403;
    public static final int CODE_40404 = 40404;
}
