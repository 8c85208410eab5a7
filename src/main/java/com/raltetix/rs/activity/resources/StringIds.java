/*
 * 256 int constants, 0x7f050000 through 0x7f0500ff, each named after its own value in uppercase
 * hex. They share the upper 16 bits 0x7f05 and the low byte counts from 00 to FF with no gaps, so
 * entry n equals 0x7f050000 + n. As static final compile-time constants they are copied into any
 * class that reads them, so a changed value reaches only readers that are recompiled.
 */
package com.raltetix.rs.activity.resources;

public final class StringIds {

    /**
     * Entry 0: the low 16 bits are 0x0000, so the value equals the shared base 0x7f050000.
     */
    public static final int STRING_7F050000 =
        0x7f050000;
    public static final int STRING_7F050001 =
        0x7f050001;
    public static final int STRING_7F050002 =
        0x7f050002;
    public static final int STRING_7F050003 =
        0x7f050003;
    public static final int STRING_7F050004 =
        0x7f050004;
    public static final int STRING_7F050005 =
        0x7f050005;
    public static final int STRING_7F050006 =
        0x7f050006;
    public static final int STRING_7F050007 =
        0x7f050007;
    public static final int STRING_7F050008 =
        0x7f050008;
    public static final int STRING_7F050009 =
        0x7f050009;
    /**
     * Entry 10 is the first with a hex letter. Names spell it uppercase and literals lowercase, so
     * a search for a value should ignore case.
     */
    public static final int STRING_7F05000A =
        0x7f05000a;
    public static final int STRING_7F05000B =
        0x7f05000b;
    public static final int STRING_7F05000C =
        0x7f05000c;
    public static final int STRING_7F05000D =
        0x7f05000d;
    public static final int STRING_7F05000E =
        0x7f05000e;
    public static final int STRING_7F05000F =
        0x7f05000f;
    /**
     * Entry 16: the low digit wraps from F to 0 and the next digit becomes 1.
     */
    public static final int STRING_7F050010 =
        0x7f050010;
    public static final int STRING_7F050011 =
        0x7f050011;
    public static final int STRING_7F050012 =
        0x7f050012;
    public static final int STRING_7F050013 =
        0x7f050013;
    public static final int STRING_7F050014 =
        0x7f050014;
    public static final int STRING_7F050015 =
        0x7f050015;
    public static final int STRING_7F050016 =
        0x7f050016;
    public static final int STRING_7F050017 =
        0x7f050017;
    public static final int STRING_7F050018 =
        0x7f050018;
    public static final int STRING_7F050019 =
        0x7f050019;
    public static final int STRING_7F05001A =
        0x7f05001a;
    public static final int STRING_7F05001B =
        0x7f05001b;
    public static final int STRING_7F05001C =
        0x7f05001c;
    public static final int STRING_7F05001D =
        0x7f05001d;
    public static final int STRING_7F05001E =
        0x7f05001e;
    public static final int STRING_7F05001F =
        0x7f05001f;
    /**
     * Entry 32: 0x20 above the base, one eighth of the way through the 256 entries.
     */
    public static final int STRING_7F050020 =
        0x7f050020;
    public static final int STRING_7F050021 =
        0x7f050021;
    public static final int STRING_7F050022 =
        0x7f050022;
    public static final int STRING_7F050023 =
        0x7f050023;
    public static final int STRING_7F050024 =
        0x7f050024;
    public static final int STRING_7F050025 =
        0x7f050025;
    public static final int STRING_7F050026 =
        0x7f050026;
    public static final int STRING_7F050027 =
        0x7f050027;
    public static final int STRING_7F050028 =
        0x7f050028;
    public static final int STRING_7F050029 =
        0x7f050029;
    public static final int STRING_7F05002A =
        0x7f05002a;
    public static final int STRING_7F05002B =
        0x7f05002b;
    public static final int STRING_7F05002C =
        0x7f05002c;
    public static final int STRING_7F05002D =
        0x7f05002d;
    public static final int STRING_7F05002E =
        0x7f05002e;
    public static final int STRING_7F05002F =
        0x7f05002f;
    public static final int STRING_7F050030 =
        0x7f050030;
    public static final int STRING_7F050031 =
        0x7f050031;
    public static final int STRING_7F050032 =
        0x7f050032;
    public static final int STRING_7F050033 =
        0x7f050033;
    public static final int STRING_7F050034 =
        0x7f050034;
    public static final int STRING_7F050035 =
        0x7f050035;
    public static final int STRING_7F050036 =
        0x7f050036;
    public static final int STRING_7F050037 =
        0x7f050037;
    public static final int STRING_7F050038 =
        0x7f050038;
    public static final int STRING_7F050039 =
        0x7f050039;
    public static final int STRING_7F05003A =
        0x7f05003a;
    public static final int STRING_7F05003B =
        0x7f05003b;
    public static final int STRING_7F05003C =
        0x7f05003c;
    public static final int STRING_7F05003D =
        0x7f05003d;
    public static final int STRING_7F05003E =
        0x7f05003e;
    public static final int STRING_7F05003F =
        0x7f05003f;
    /**
     * Entry 64: 0x40 above the base, a quarter of the way through.
     */
    public static final int STRING_7F050040 =
        0x7f050040;
    public static final int STRING_7F050041 =
        0x7f050041;
    public static final int STRING_7F050042 =
        0x7f050042;
    public static final int STRING_7F050043 =
        0x7f050043;
    public static final int STRING_7F050044 =
        0x7f050044;
    public static final int STRING_7F050045 =
        0x7f050045;
    public static final int STRING_7F050046 =
        0x7f050046;
    public static final int STRING_7F050047 =
        0x7f050047;
    public static final int STRING_7F050048 =
        0x7f050048;
    public static final int STRING_7F050049 =
        0x7f050049;
    public static final int STRING_7F05004A =
        0x7f05004a;
    public static final int STRING_7F05004B =
        0x7f05004b;
    public static final int STRING_7F05004C =
        0x7f05004c;
    public static final int STRING_7F05004D =
        0x7f05004d;
    public static final int STRING_7F05004E =
        0x7f05004e;
    public static final int STRING_7F05004F =
        0x7f05004f;
    public static final int STRING_7F050050 =
        0x7f050050;
    public static final int STRING_7F050051 =
        0x7f050051;
    public static final int STRING_7F050052 =
        0x7f050052;
    public static final int STRING_7F050053 =
        0x7f050053;
    public static final int STRING_7F050054 =
        0x7f050054;
    public static final int STRING_7F050055 =
        0x7f050055;
    public static final int STRING_7F050056 =
        0x7f050056;
    public static final int STRING_7F050057 =
        0x7f050057;
    public static final int STRING_7F050058 =
        0x7f050058;
    public static final int STRING_7F050059 =
        0x7f050059;
    public static final int STRING_7F05005A =
        0x7f05005a;
    public static final int STRING_7F05005B =
        0x7f05005b;
    public static final int STRING_7F05005C =
        0x7f05005c;
    public static final int STRING_7F05005D =
        0x7f05005d;
    public static final int STRING_7F05005E =
        0x7f05005e;
    public static final int STRING_7F05005F =
        0x7f05005f;
    public static final int STRING_7F050060 =
        0x7f050060;
    public static final int STRING_7F050061 =
        0x7f050061;
    public static final int STRING_7F050062 =
        0x7f050062;
    public static final int STRING_7F050063 =
        0x7f050063;
    public static final int STRING_7F050064 =
        0x7f050064;
    public static final int STRING_7F050065 =
        0x7f050065;
    public static final int STRING_7F050066 =
        0x7f050066;
    public static final int STRING_7F050067 =
        0x7f050067;
    public static final int STRING_7F050068 =
        0x7f050068;
    public static final int STRING_7F050069 =
        0x7f050069;
    public static final int STRING_7F05006A =
        0x7f05006a;
    public static final int STRING_7F05006B =
        0x7f05006b;
    public static final int STRING_7F05006C =
        0x7f05006c;
    public static final int STRING_7F05006D =
        0x7f05006d;
    public static final int STRING_7F05006E =
        0x7f05006e;
    public static final int STRING_7F05006F =
        0x7f05006f;
    public static final int STRING_7F050070 =
        0x7f050070;
    public static final int STRING_7F050071 =
        0x7f050071;
    public static final int STRING_7F050072 =
        0x7f050072;
    public static final int STRING_7F050073 =
        0x7f050073;
    public static final int STRING_7F050074 =
        0x7f050074;
    public static final int STRING_7F050075 =
        0x7f050075;
    public static final int STRING_7F050076 =
        0x7f050076;
    public static final int STRING_7F050077 =
        0x7f050077;
    public static final int STRING_7F050078 =
        0x7f050078;
    public static final int STRING_7F050079 =
        0x7f050079;
    public static final int STRING_7F05007A =
        0x7f05007a;
    public static final int STRING_7F05007B =
        0x7f05007b;
    public static final int STRING_7F05007C =
        0x7f05007c;
    public static final int STRING_7F05007D =
        0x7f05007d;
    public static final int STRING_7F05007E =
        0x7f05007e;
    public static final int STRING_7F05007F =
        0x7f05007f;
    /**
     * Entry 128, the halfway point, where the top bit of the low byte is first set. The int stays
     * positive here and throughout, since the sign bit lies in the unchanged 0x7f byte.
     */
    public static final int STRING_7F050080 =
        0x7f050080;
    public static final int STRING_7F050081 =
        0x7f050081;
    public static final int STRING_7F050082 =
        0x7f050082;
    public static final int STRING_7F050083 =
        0x7f050083;
    public static final int STRING_7F050084 =
        0x7f050084;
    public static final int STRING_7F050085 =
        0x7f050085;
    public static final int STRING_7F050086 =
        0x7f050086;
    public static final int STRING_7F050087 =
        0x7f050087;
    public static final int STRING_7F050088 =
        0x7f050088;
    public static final int STRING_7F050089 =
        0x7f050089;
    public static final int STRING_7F05008A =
        0x7f05008a;
    public static final int STRING_7F05008B =
        0x7f05008b;
    public static final int STRING_7F05008C =
        0x7f05008c;
    public static final int STRING_7F05008D =
        0x7f05008d;
    public static final int STRING_7F05008E =
        0x7f05008e;
    public static final int STRING_7F05008F =
        0x7f05008f;
    public static final int STRING_7F050090 =
        0x7f050090;
    public static final int STRING_7F050091 =
        0x7f050091;
    public static final int STRING_7F050092 =
        0x7f050092;
    public static final int STRING_7F050093 =
        0x7f050093;
    public static final int STRING_7F050094 =
        0x7f050094;
    public static final int STRING_7F050095 =
        0x7f050095;
    public static final int STRING_7F050096 =
        0x7f050096;
    public static final int STRING_7F050097 =
        0x7f050097;
    public static final int STRING_7F050098 =
        0x7f050098;
    public static final int STRING_7F050099 =
        0x7f050099;
    public static final int STRING_7F05009A =
        0x7f05009a;
    public static final int STRING_7F05009B =
        0x7f05009b;
    public static final int STRING_7F05009C =
        0x7f05009c;
    public static final int STRING_7F05009D =
        0x7f05009d;
    public static final int STRING_7F05009E =
        0x7f05009e;
    public static final int STRING_7F05009F =
        0x7f05009f;
    /**
     * Entry 160: 0xa0 is the first value whose upper digit in the low byte is a letter.
     */
    public static final int STRING_7F0500A0 =
        0x7f0500a0;
    public static final int STRING_7F0500A1 =
        0x7f0500a1;
    public static final int STRING_7F0500A2 =
        0x7f0500a2;
    public static final int STRING_7F0500A3 =
        0x7f0500a3;
    public static final int STRING_7F0500A4 =
        0x7f0500a4;
    public static final int STRING_7F0500A5 =
        0x7f0500a5;
    public static final int STRING_7F0500A6 =
        0x7f0500a6;
    public static final int STRING_7F0500A7 =
        0x7f0500a7;
    public static final int STRING_7F0500A8 =
        0x7f0500a8;
    public static final int STRING_7F0500A9 =
        0x7f0500a9;
    public static final int STRING_7F0500AA =
        0x7f0500aa;
    public static final int STRING_7F0500AB =
        0x7f0500ab;
    public static final int STRING_7F0500AC =
        0x7f0500ac;
    public static final int STRING_7F0500AD =
        0x7f0500ad;
    public static final int STRING_7F0500AE =
        0x7f0500ae;
    public static final int STRING_7F0500AF =
        0x7f0500af;
    public static final int STRING_7F0500B0 =
        0x7f0500b0;
    public static final int STRING_7F0500B1 =
        0x7f0500b1;
    public static final int STRING_7F0500B2 =
        0x7f0500b2;
    public static final int STRING_7F0500B3 =
        0x7f0500b3;
    public static final int STRING_7F0500B4 =
        0x7f0500b4;
    public static final int STRING_7F0500B5 =
        0x7f0500b5;
    public static final int STRING_7F0500B6 =
        0x7f0500b6;
    public static final int STRING_7F0500B7 =
        0x7f0500b7;
    public static final int STRING_7F0500B8 =
        0x7f0500b8;
    public static final int STRING_7F0500B9 =
        0x7f0500b9;
    public static final int STRING_7F0500BA =
        0x7f0500ba;
    public static final int STRING_7F0500BB =
        0x7f0500bb;
    public static final int STRING_7F0500BC =
        0x7f0500bc;
    public static final int STRING_7F0500BD =
        0x7f0500bd;
    public static final int STRING_7F0500BE =
        0x7f0500be;
    public static final int STRING_7F0500BF =
        0x7f0500bf;
    /**
     * Entry 192: 0xc0, three quarters of the way through.
     */
    public static final int STRING_7F0500C0 =
        0x7f0500c0;
    public static final int STRING_7F0500C1 =
        0x7f0500c1;
    public static final int STRING_7F0500C2 =
        0x7f0500c2;
    public static final int STRING_7F0500C3 =
        0x7f0500c3;
    public static final int STRING_7F0500C4 =
        0x7f0500c4;
    public static final int STRING_7F0500C5 =
        0x7f0500c5;
    public static final int STRING_7F0500C6 =
        0x7f0500c6;
    public static final int STRING_7F0500C7 =
        0x7f0500c7;
    public static final int STRING_7F0500C8 =
        0x7f0500c8;
    public static final int STRING_7F0500C9 =
        0x7f0500c9;
    public static final int STRING_7F0500CA =
        0x7f0500ca;
    public static final int STRING_7F0500CB =
        0x7f0500cb;
    public static final int STRING_7F0500CC =
        0x7f0500cc;
    public static final int STRING_7F0500CD =
        0x7f0500cd;
    public static final int STRING_7F0500CE =
        0x7f0500ce;
    public static final int STRING_7F0500CF =
        0x7f0500cf;
    public static final int STRING_7F0500D0 =
        0x7f0500d0;
    public static final int STRING_7F0500D1 =
        0x7f0500d1;
    public static final int STRING_7F0500D2 =
        0x7f0500d2;
    public static final int STRING_7F0500D3 =
        0x7f0500d3;
    public static final int STRING_7F0500D4 =
        0x7f0500d4;
    public static final int STRING_7F0500D5 =
        0x7f0500d5;
    public static final int STRING_7F0500D6 =
        0x7f0500d6;
    public static final int STRING_7F0500D7 =
        0x7f0500d7;
    public static final int STRING_7F0500D8 =
        0x7f0500d8;
    public static final int STRING_7F0500D9 =
        0x7f0500d9;
    public static final int STRING_7F0500DA =
        0x7f0500da;
    public static final int STRING_7F0500DB =
        0x7f0500db;
    public static final int STRING_7F0500DC =
        0x7f0500dc;
    public static final int STRING_7F0500DD =
        0x7f0500dd;
    public static final int STRING_7F0500DE =
        0x7f0500de;
    public static final int STRING_7F0500DF =
        0x7f0500df;
    /**
     * Entry 224: 0xe0, leaving 31 entries after this one.
     */
    public static final int STRING_7F0500E0 =
        0x7f0500e0;
    public static final int STRING_7F0500E1 =
        0x7f0500e1;
    public static final int STRING_7F0500E2 =
        0x7f0500e2;
    public static final int STRING_7F0500E3 =
        0x7f0500e3;
    public static final int STRING_7F0500E4 =
        0x7f0500e4;
    public static final int STRING_7F0500E5 =
        0x7f0500e5;
    public static final int STRING_7F0500E6 =
        0x7f0500e6;
    public static final int STRING_7F0500E7 =
        0x7f0500e7;
    public static final int STRING_7F0500E8 =
        0x7f0500e8;
    public static final int STRING_7F0500E9 =
        0x7f0500e9;
    public static final int STRING_7F0500EA =
        0x7f0500ea;
    public static final int STRING_7F0500EB =
        0x7f0500eb;
    public static final int STRING_7F0500EC =
        0x7f0500ec;
    public static final int STRING_7F0500ED =
        0x7f0500ed;
    public static final int STRING_7F0500EE =
        0x7f0500ee;
    public static final int STRING_7F0500EF =
        0x7f0500ef;
    public static final int STRING_7F0500F0 =
        0x7f0500f0;
    public static final int STRING_7F0500F1 =
        0x7f0500f1;
    public static final int STRING_7F0500F2 =
        0x7f0500f2;
    public static final int STRING_7F0500F3 =
        0x7f0500f3;
    public static final int STRING_7F0500F4 =
        0x7f0500f4;
    public static final int STRING_7F0500F5 =
        0x7f0500f5;
    public static final int STRING_7F0500F6 =
        0x7f0500f6;
    public static final int STRING_7F0500F7 =
        0x7f0500f7;
    public static final int STRING_7F0500F8 =
        0x7f0500f8;
    public static final int STRING_7F0500F9 =
        0x7f0500f9;
    public static final int STRING_7F0500FA =
        0x7f0500fa;
    public static final int STRING_7F0500FB =
        0x7f0500fb;
    public static final int STRING_7F0500FC =
        0x7f0500fc;
    public static final int STRING_7F0500FD =
        0x7f0500fd;
    public static final int STRING_7F0500FE =
        0x7f0500fe;
    /**
     * Last constant: 0xff is 255, so the class holds 256 entries. The next value, 0x7f050100,
     * would change the third-lowest hex digit and need a name ending in 0100.
     */
    public static final int STRING_7F0500FF =
        0x7f0500ff;
}
