/*
 * Holds 861 int constants and no methods, so the class only supplies fixed numbers for other code
 * to read. Together the values cover every integer from 0x7f040000 (2130968576) to 0x7f04035c
 * (2130969436) with no gaps and no repeats. They are not declared in numeric order but in runs of
 * 26 consecutive values, with a single low value placed between pairs of runs. The digits of a
 * field's name spell that field's value in decimal, so the name alone gives the number. Every
 * field is a public static final int set by a literal, so Java treats each one as a compile-time
 * constant.
 */
package com.raltetix.rs.activity.resources;

/**
 * Declared final, so no subclass can add fields under this type. All fields are static, so callers
 * read them as ResourceIds.name without creating an instance. Because every value is a
 * compile-time constant, javac copies the number into each class that uses it, and reading one
 * does not even initialize this class. If a value here is changed, code that was compiled against
 * the old value keeps the old number until it is recompiled. Since no two values are equal, a
 * switch may use any of them together as case labels without a duplicate-label error.
 */
public final class ResourceIds {
	 /**
	  * Starts the first run: 26 consecutive values, 0x7f04001a through 0x7f040033, which are
	  * 2130968602 through 2130968627 in decimal. Worked example: 0x1a is 26, and 2130968576 + 26 =
	  * 2130968602, which is exactly the digits in this name. The next value upward, 0x34, is not
	  * declared next. The lowest value, 0x7f040000, comes first, and the run containing 0x34
	  * follows later.
	  */
	 public static final int resId2130968602=0x7f04001a;
	 
	 /**
	  * Within a run, neighbouring fields differ by exactly one in both places: 0x1a + 1 = 0x1b,
	  * and 2130968602 + 1 = 2130968603. Nothing in Java checks that a name agrees with its
	  * literal. If a maintainer edits one without the other, the name will stop telling the value,
	  * and the only sign will be a wrong number at the point of use.
	  */
	 public static final int resId2130968603=0x7f04001b;
	 
	 public static final int resId2130968604=0x7f04001c;
	 
	 public static final int resId2130968605=0x7f04001d;
	 
	 public static final int resId2130968606=0x7f04001e;
	 
	 public static final int resId2130968607=0x7f04001f;
	 
	 public static final int resId2130968608=0x7f040020;
	 
	 public static final int resId2130968609=0x7f040021;
	 
	 public static final int resId2130968610=0x7f040022;
	 
	 public static final int resId2130968611=0x7f040023;
	 
	 public static final int resId2130968612=0x7f040024;
	 
	 public static final int resId2130968613=0x7f040025;
	 
	 public static final int resId2130968614=0x7f040026;
	 
	 public static final int resId2130968615=0x7f040027;
	 
	 public static final int resId2130968616=0x7f040028;
	 
	 public static final int resId2130968617=0x7f040029;
	 
	 public static final int resId2130968618=0x7f04002a;
	 
	 public static final int resId2130968619=0x7f04002b;
	 
	 public static final int resId2130968620=0x7f04002c;
	 
	 public static final int resId2130968621=0x7f04002d;
	 
	 public static final int resId2130968622=0x7f04002e;
	 
	 public static final int resId2130968623=0x7f04002f;
	 
	 public static final int resId2130968624=0x7f040030;
	 
	 public static final int resId2130968625=0x7f040031;
	 
	 public static final int resId2130968626=0x7f040032;
	 
	 public static final int resId2130968627=0x7f040033;
	 
	 /**
	  * The lowest value in the class, 0x7f040000 = 2130968576. It equals 0x7f04 (32516) × 65536,
	  * so its low 16 bits are zero, and every other value is this number plus an offset from 1 to
	  * 860 (0x35c). It is the first of sixteen single fields, 0x00 through 0x0f, each standing
	  * alone before a pair of 26-value runs. The remaining low offsets, 0x10 through 0x19, close
	  * the class.
	  */
	 public static final int resId2130968576=0x7f040000;
	 
	 /**
	  * Upper run of the first 52-wide span: 0x7f04004e through 0x7f040067, or 2130968654 through
	  * 2130968679. Worked example: 0x4e is 78, and 2130968576 + 78 = 2130968654. The lower 26 of
	  * this span (0x34 to 0x4d) are declared after this run. Finding a value therefore takes a
	  * search by name or number, because its position in the class does not show it.
	  */
	 public static final int resId2130968654=0x7f04004e;
	 
	 public static final int resId2130968655=0x7f04004f;
	 
	 public static final int resId2130968656=0x7f040050;
	 
	 public static final int resId2130968657=0x7f040051;
	 
	 public static final int resId2130968658=0x7f040052;
	 
	 public static final int resId2130968659=0x7f040053;
	 
	 public static final int resId2130968660=0x7f040054;
	 
	 public static final int resId2130968661=0x7f040055;
	 
	 public static final int resId2130968662=0x7f040056;
	 
	 public static final int resId2130968663=0x7f040057;
	 
	 public static final int resId2130968664=0x7f040058;
	 
	 public static final int resId2130968665=0x7f040059;
	 
	 public static final int resId2130968666=0x7f04005a;
	 
	 public static final int resId2130968667=0x7f04005b;
	 
	 public static final int resId2130968668=0x7f04005c;
	 
	 public static final int resId2130968669=0x7f04005d;
	 
	 public static final int resId2130968670=0x7f04005e;
	 
	 public static final int resId2130968671=0x7f04005f;
	 
	 public static final int resId2130968672=0x7f040060;
	 
	 public static final int resId2130968673=0x7f040061;
	 
	 public static final int resId2130968674=0x7f040062;
	 
	 public static final int resId2130968675=0x7f040063;
	 
	 public static final int resId2130968676=0x7f040064;
	 
	 public static final int resId2130968677=0x7f040065;
	 
	 public static final int resId2130968678=0x7f040066;
	 
	 public static final int resId2130968679=0x7f040067;
	 
	 /**
	  * Lower run of the first span: 0x7f040034 through 0x7f04004d (2130968628 to 2130968653). It
	  * starts exactly where the very first run stopped at 0x33, since 0x33 + 1 = 0x34, which is
	  * 52. Its last value, 0x4d, plus one gives 0x4e, the start of the run just above. So every
	  * offset from 0x1a to 0x67 is now declared once.
	  */
	 public static final int resId2130968628=0x7f040034;
	 
	 public static final int resId2130968629=0x7f040035;
	 
	 public static final int resId2130968630=0x7f040036;
	 
	 public static final int resId2130968631=0x7f040037;
	 
	 public static final int resId2130968632=0x7f040038;
	 
	 public static final int resId2130968633=0x7f040039;
	 
	 public static final int resId2130968634=0x7f04003a;
	 
	 public static final int resId2130968635=0x7f04003b;
	 
	 public static final int resId2130968636=0x7f04003c;
	 
	 public static final int resId2130968637=0x7f04003d;
	 
	 public static final int resId2130968638=0x7f04003e;
	 
	 public static final int resId2130968639=0x7f04003f;
	 
	 public static final int resId2130968640=0x7f040040;
	 
	 public static final int resId2130968641=0x7f040041;
	 
	 public static final int resId2130968642=0x7f040042;
	 
	 public static final int resId2130968643=0x7f040043;
	 
	 public static final int resId2130968644=0x7f040044;
	 
	 public static final int resId2130968645=0x7f040045;
	 
	 public static final int resId2130968646=0x7f040046;
	 
	 public static final int resId2130968647=0x7f040047;
	 
	 public static final int resId2130968648=0x7f040048;
	 
	 public static final int resId2130968649=0x7f040049;
	 
	 public static final int resId2130968650=0x7f04004a;
	 
	 public static final int resId2130968651=0x7f04004b;
	 
	 public static final int resId2130968652=0x7f04004c;
	 
	 public static final int resId2130968653=0x7f04004d;
	 
	 /**
	  * Second single value, offset 1: 0x7f040001 = 2130968577. From here each group repeats one
	  * shape: one low single, then the upper 26 of a span, then the lower 26. Each span starts 52
	  * above the previous one: 0x34 (52), then 0x68 (104), then 0x9c (156), and so on.
	  */
	 public static final int resId2130968577=0x7f040001;
	 
	 /**
	  * Upper run of the span 0x68 to 0x9b: offsets 0x82 through 0x9b (130 to 155), decimal
	  * 2130968706 through 2130968731. Worked example: 2130968576 + 130 = 2130968706.
	  */
	 public static final int resId2130968706=0x7f040082;
	 
	 public static final int resId2130968707=0x7f040083;
	 
	 public static final int resId2130968708=0x7f040084;
	 
	 public static final int resId2130968709=0x7f040085;
	 
	 public static final int resId2130968710=0x7f040086;
	 
	 public static final int resId2130968711=0x7f040087;
	 
	 public static final int resId2130968712=0x7f040088;
	 
	 public static final int resId2130968713=0x7f040089;
	 
	 public static final int resId2130968714=0x7f04008a;
	 
	 public static final int resId2130968715=0x7f04008b;
	 
	 public static final int resId2130968716=0x7f04008c;
	 
	 public static final int resId2130968717=0x7f04008d;
	 
	 public static final int resId2130968718=0x7f04008e;
	 
	 public static final int resId2130968719=0x7f04008f;
	 
	 public static final int resId2130968720=0x7f040090;
	 
	 public static final int resId2130968721=0x7f040091;
	 
	 public static final int resId2130968722=0x7f040092;
	 
	 public static final int resId2130968723=0x7f040093;
	 
	 public static final int resId2130968724=0x7f040094;
	 
	 public static final int resId2130968725=0x7f040095;
	 
	 public static final int resId2130968726=0x7f040096;
	 
	 public static final int resId2130968727=0x7f040097;
	 
	 public static final int resId2130968728=0x7f040098;
	 
	 public static final int resId2130968729=0x7f040099;
	 
	 public static final int resId2130968730=0x7f04009a;
	 
	 public static final int resId2130968731=0x7f04009b;
	 
	 /**
	  * Lower run of the same span: 0x68 through 0x81 (104 to 129), decimal 2130968680 through
	  * 2130968705. The last value, 0x81, plus one gives 0x82, the start of the run above.
	  */
	 public static final int resId2130968680=0x7f040068;
	 
	 public static final int resId2130968681=0x7f040069;
	 
	 public static final int resId2130968682=0x7f04006a;
	 
	 public static final int resId2130968683=0x7f04006b;
	 
	 public static final int resId2130968684=0x7f04006c;
	 
	 public static final int resId2130968685=0x7f04006d;
	 
	 public static final int resId2130968686=0x7f04006e;
	 
	 public static final int resId2130968687=0x7f04006f;
	 
	 public static final int resId2130968688=0x7f040070;
	 
	 public static final int resId2130968689=0x7f040071;
	 
	 public static final int resId2130968690=0x7f040072;
	 
	 public static final int resId2130968691=0x7f040073;
	 
	 public static final int resId2130968692=0x7f040074;
	 
	 public static final int resId2130968693=0x7f040075;
	 
	 public static final int resId2130968694=0x7f040076;
	 
	 public static final int resId2130968695=0x7f040077;
	 
	 public static final int resId2130968696=0x7f040078;
	 
	 public static final int resId2130968697=0x7f040079;
	 
	 public static final int resId2130968698=0x7f04007a;
	 
	 public static final int resId2130968699=0x7f04007b;
	 
	 public static final int resId2130968700=0x7f04007c;
	 
	 public static final int resId2130968701=0x7f04007d;
	 
	 public static final int resId2130968702=0x7f04007e;
	 
	 public static final int resId2130968703=0x7f04007f;
	 
	 public static final int resId2130968704=0x7f040080;
	 
	 public static final int resId2130968705=0x7f040081;
	 
	 /**
	  * Offset 2: 0x7f040002 = 2130968578.
	  */
	 public static final int resId2130968578=0x7f040002;
	 
	 /**
	  * Upper run of the span 0x9c to 0xcf: offsets 0xb6 through 0xcf (182 to 207), decimal
	  * 2130968758 through 2130968783. Worked example: 0x9c = 156 = 104 + 52, which keeps the
	  * 52-step spacing between spans.
	  */
	 public static final int resId2130968758=0x7f0400b6;
	 
	 public static final int resId2130968759=0x7f0400b7;
	 
	 public static final int resId2130968760=0x7f0400b8;
	 
	 public static final int resId2130968761=0x7f0400b9;
	 
	 public static final int resId2130968762=0x7f0400ba;
	 
	 public static final int resId2130968763=0x7f0400bb;
	 
	 public static final int resId2130968764=0x7f0400bc;
	 
	 public static final int resId2130968765=0x7f0400bd;
	 
	 public static final int resId2130968766=0x7f0400be;
	 
	 public static final int resId2130968767=0x7f0400bf;
	 
	 public static final int resId2130968768=0x7f0400c0;
	 
	 public static final int resId2130968769=0x7f0400c1;
	 
	 public static final int resId2130968770=0x7f0400c2;
	 
	 public static final int resId2130968771=0x7f0400c3;
	 
	 public static final int resId2130968772=0x7f0400c4;
	 
	 public static final int resId2130968773=0x7f0400c5;
	 
	 public static final int resId2130968774=0x7f0400c6;
	 
	 public static final int resId2130968775=0x7f0400c7;
	 
	 public static final int resId2130968776=0x7f0400c8;
	 
	 public static final int resId2130968777=0x7f0400c9;
	 
	 public static final int resId2130968778=0x7f0400ca;
	 
	 public static final int resId2130968779=0x7f0400cb;
	 
	 public static final int resId2130968780=0x7f0400cc;
	 
	 public static final int resId2130968781=0x7f0400cd;
	 
	 public static final int resId2130968782=0x7f0400ce;
	 
	 public static final int resId2130968783=0x7f0400cf;
	 
	 /**
	  * Lower run: 0x9c through 0xb5 (156 to 181), decimal 2130968732 through 2130968757. It ends
	  * one below 0xb6, where the upper run begins.
	  */
	 public static final int resId2130968732=0x7f04009c;
	 
	 public static final int resId2130968733=0x7f04009d;
	 
	 public static final int resId2130968734=0x7f04009e;
	 
	 public static final int resId2130968735=0x7f04009f;
	 
	 public static final int resId2130968736=0x7f0400a0;
	 
	 public static final int resId2130968737=0x7f0400a1;
	 
	 public static final int resId2130968738=0x7f0400a2;
	 
	 public static final int resId2130968739=0x7f0400a3;
	 
	 public static final int resId2130968740=0x7f0400a4;
	 
	 public static final int resId2130968741=0x7f0400a5;
	 
	 public static final int resId2130968742=0x7f0400a6;
	 
	 public static final int resId2130968743=0x7f0400a7;
	 
	 public static final int resId2130968744=0x7f0400a8;
	 
	 public static final int resId2130968745=0x7f0400a9;
	 
	 public static final int resId2130968746=0x7f0400aa;
	 
	 public static final int resId2130968747=0x7f0400ab;
	 
	 public static final int resId2130968748=0x7f0400ac;
	 
	 public static final int resId2130968749=0x7f0400ad;
	 
	 public static final int resId2130968750=0x7f0400ae;
	 
	 public static final int resId2130968751=0x7f0400af;
	 
	 public static final int resId2130968752=0x7f0400b0;
	 
	 public static final int resId2130968753=0x7f0400b1;
	 
	 public static final int resId2130968754=0x7f0400b2;
	 
	 public static final int resId2130968755=0x7f0400b3;
	 
	 public static final int resId2130968756=0x7f0400b4;
	 
	 public static final int resId2130968757=0x7f0400b5;
	 
	 /**
	  * Offset 3: 0x7f040003 = 2130968579.
	  */
	 public static final int resId2130968579=0x7f040003;
	 
	 /**
	  * Upper run of the span 0xd0 to 0x103: offsets 0xea through 0x103 (234 to 259), decimal
	  * 2130968810 through 2130968835. This is the first run whose low hex part passes 0xff, so the
	  * offset grows from two hex digits to three partway through.
	  */
	 public static final int resId2130968810=0x7f0400ea;
	 
	 public static final int resId2130968811=0x7f0400eb;
	 
	 public static final int resId2130968812=0x7f0400ec;
	 
	 public static final int resId2130968813=0x7f0400ed;
	 
	 public static final int resId2130968814=0x7f0400ee;
	 
	 public static final int resId2130968815=0x7f0400ef;
	 
	 public static final int resId2130968816=0x7f0400f0;
	 
	 public static final int resId2130968817=0x7f0400f1;
	 
	 public static final int resId2130968818=0x7f0400f2;
	 
	 public static final int resId2130968819=0x7f0400f3;
	 
	 public static final int resId2130968820=0x7f0400f4;
	 
	 public static final int resId2130968821=0x7f0400f5;
	 
	 public static final int resId2130968822=0x7f0400f6;
	 
	 public static final int resId2130968823=0x7f0400f7;
	 
	 public static final int resId2130968824=0x7f0400f8;
	 
	 public static final int resId2130968825=0x7f0400f9;
	 
	 public static final int resId2130968826=0x7f0400fa;
	 
	 public static final int resId2130968827=0x7f0400fb;
	 
	 public static final int resId2130968828=0x7f0400fc;
	 
	 public static final int resId2130968829=0x7f0400fd;
	 
	 public static final int resId2130968830=0x7f0400fe;
	 
	 public static final int resId2130968831=0x7f0400ff;
	 
	 /**
	  * The hex carries here from 0x7f0400ff (2130968831) to 0x7f040100 (2130968832), while the
	  * decimal name simply goes up by one. The literal keeps eight hex digits, so the 0x7f04 upper
	  * half stays the same across the carry. All 861 values share that upper half.
	  */
	 public static final int resId2130968832=0x7f040100;
	 
	 public static final int resId2130968833=0x7f040101;
	 
	 public static final int resId2130968834=0x7f040102;
	 
	 public static final int resId2130968835=0x7f040103;
	 
	 /**
	  * Lower run: 0xd0 through 0xe9 (208 to 233), decimal 2130968784 through 2130968809. Worked
	  * example: 2130968576 + 208 = 2130968784.
	  */
	 public static final int resId2130968784=0x7f0400d0;
	 
	 public static final int resId2130968785=0x7f0400d1;
	 
	 public static final int resId2130968786=0x7f0400d2;
	 
	 public static final int resId2130968787=0x7f0400d3;
	 
	 public static final int resId2130968788=0x7f0400d4;
	 
	 public static final int resId2130968789=0x7f0400d5;
	 
	 public static final int resId2130968790=0x7f0400d6;
	 
	 public static final int resId2130968791=0x7f0400d7;
	 
	 public static final int resId2130968792=0x7f0400d8;
	 
	 public static final int resId2130968793=0x7f0400d9;
	 
	 public static final int resId2130968794=0x7f0400da;
	 
	 public static final int resId2130968795=0x7f0400db;
	 
	 public static final int resId2130968796=0x7f0400dc;
	 
	 public static final int resId2130968797=0x7f0400dd;
	 
	 public static final int resId2130968798=0x7f0400de;
	 
	 public static final int resId2130968799=0x7f0400df;
	 
	 public static final int resId2130968800=0x7f0400e0;
	 
	 public static final int resId2130968801=0x7f0400e1;
	 
	 public static final int resId2130968802=0x7f0400e2;
	 
	 public static final int resId2130968803=0x7f0400e3;
	 
	 public static final int resId2130968804=0x7f0400e4;
	 
	 public static final int resId2130968805=0x7f0400e5;
	 
	 public static final int resId2130968806=0x7f0400e6;
	 
	 public static final int resId2130968807=0x7f0400e7;
	 
	 public static final int resId2130968808=0x7f0400e8;
	 
	 public static final int resId2130968809=0x7f0400e9;
	 
	 /**
	  * Offset 4: 0x7f040004 = 2130968580.
	  */
	 public static final int resId2130968580=0x7f040004;
	 
	 /**
	  * Upper run of the span 0x104 to 0x137: offsets 0x11e through 0x137 (286 to 311), decimal
	  * 2130968862 through 2130968887. Worked example: 0x11e = 256 + 30 = 286.
	  */
	 public static final int resId2130968862=0x7f04011e;
	 
	 public static final int resId2130968863=0x7f04011f;
	 
	 public static final int resId2130968864=0x7f040120;
	 
	 public static final int resId2130968865=0x7f040121;
	 
	 public static final int resId2130968866=0x7f040122;
	 
	 public static final int resId2130968867=0x7f040123;
	 
	 public static final int resId2130968868=0x7f040124;
	 
	 public static final int resId2130968869=0x7f040125;
	 
	 public static final int resId2130968870=0x7f040126;
	 
	 public static final int resId2130968871=0x7f040127;
	 
	 public static final int resId2130968872=0x7f040128;
	 
	 public static final int resId2130968873=0x7f040129;
	 
	 public static final int resId2130968874=0x7f04012a;
	 
	 public static final int resId2130968875=0x7f04012b;
	 
	 public static final int resId2130968876=0x7f04012c;
	 
	 public static final int resId2130968877=0x7f04012d;
	 
	 public static final int resId2130968878=0x7f04012e;
	 
	 public static final int resId2130968879=0x7f04012f;
	 
	 public static final int resId2130968880=0x7f040130;
	 
	 public static final int resId2130968881=0x7f040131;
	 
	 public static final int resId2130968882=0x7f040132;
	 
	 public static final int resId2130968883=0x7f040133;
	 
	 public static final int resId2130968884=0x7f040134;
	 
	 public static final int resId2130968885=0x7f040135;
	 
	 public static final int resId2130968886=0x7f040136;
	 
	 public static final int resId2130968887=0x7f040137;
	 
	 /**
	  * Lower run: 0x104 through 0x11d (260 to 285), decimal 2130968836 through 2130968861. The
	  * start, 260, equals 52 × 5, so this span is the fifth one above offset 52.
	  */
	 public static final int resId2130968836=0x7f040104;
	 
	 public static final int resId2130968837=0x7f040105;
	 
	 public static final int resId2130968838=0x7f040106;
	 
	 public static final int resId2130968839=0x7f040107;
	 
	 public static final int resId2130968840=0x7f040108;
	 
	 public static final int resId2130968841=0x7f040109;
	 
	 public static final int resId2130968842=0x7f04010a;
	 
	 public static final int resId2130968843=0x7f04010b;
	 
	 public static final int resId2130968844=0x7f04010c;
	 
	 public static final int resId2130968845=0x7f04010d;
	 
	 public static final int resId2130968846=0x7f04010e;
	 
	 public static final int resId2130968847=0x7f04010f;
	 
	 public static final int resId2130968848=0x7f040110;
	 
	 public static final int resId2130968849=0x7f040111;
	 
	 public static final int resId2130968850=0x7f040112;
	 
	 public static final int resId2130968851=0x7f040113;
	 
	 public static final int resId2130968852=0x7f040114;
	 
	 public static final int resId2130968853=0x7f040115;
	 
	 public static final int resId2130968854=0x7f040116;
	 
	 public static final int resId2130968855=0x7f040117;
	 
	 public static final int resId2130968856=0x7f040118;
	 
	 public static final int resId2130968857=0x7f040119;
	 
	 public static final int resId2130968858=0x7f04011a;
	 
	 public static final int resId2130968859=0x7f04011b;
	 
	 public static final int resId2130968860=0x7f04011c;
	 
	 public static final int resId2130968861=0x7f04011d;
	 
	 /**
	  * Offset 5: 0x7f040005 = 2130968581.
	  */
	 public static final int resId2130968581=0x7f040005;
	 
	 /**
	  * Upper run of the span 0x138 to 0x16b: offsets 0x152 through 0x16b (338 to 363), decimal
	  * 2130968914 through 2130968939.
	  */
	 public static final int resId2130968914=0x7f040152;
	 
	 public static final int resId2130968915=0x7f040153;
	 
	 public static final int resId2130968916=0x7f040154;
	 
	 public static final int resId2130968917=0x7f040155;
	 
	 public static final int resId2130968918=0x7f040156;
	 
	 public static final int resId2130968919=0x7f040157;
	 
	 public static final int resId2130968920=0x7f040158;
	 
	 public static final int resId2130968921=0x7f040159;
	 
	 public static final int resId2130968922=0x7f04015a;
	 
	 public static final int resId2130968923=0x7f04015b;
	 
	 public static final int resId2130968924=0x7f04015c;
	 
	 public static final int resId2130968925=0x7f04015d;
	 
	 public static final int resId2130968926=0x7f04015e;
	 
	 public static final int resId2130968927=0x7f04015f;
	 
	 public static final int resId2130968928=0x7f040160;
	 
	 public static final int resId2130968929=0x7f040161;
	 
	 public static final int resId2130968930=0x7f040162;
	 
	 public static final int resId2130968931=0x7f040163;
	 
	 public static final int resId2130968932=0x7f040164;
	 
	 public static final int resId2130968933=0x7f040165;
	 
	 public static final int resId2130968934=0x7f040166;
	 
	 public static final int resId2130968935=0x7f040167;
	 
	 public static final int resId2130968936=0x7f040168;
	 
	 public static final int resId2130968937=0x7f040169;
	 
	 public static final int resId2130968938=0x7f04016a;
	 
	 public static final int resId2130968939=0x7f04016b;
	 
	 /**
	  * Lower run: 0x138 through 0x151 (312 to 337), decimal 2130968888 through 2130968913. Worked
	  * example: 2130968576 + 312 = 2130968888.
	  */
	 public static final int resId2130968888=0x7f040138;
	 
	 public static final int resId2130968889=0x7f040139;
	 
	 public static final int resId2130968890=0x7f04013a;
	 
	 public static final int resId2130968891=0x7f04013b;
	 
	 public static final int resId2130968892=0x7f04013c;
	 
	 public static final int resId2130968893=0x7f04013d;
	 
	 public static final int resId2130968894=0x7f04013e;
	 
	 public static final int resId2130968895=0x7f04013f;
	 
	 public static final int resId2130968896=0x7f040140;
	 
	 public static final int resId2130968897=0x7f040141;
	 
	 public static final int resId2130968898=0x7f040142;
	 
	 public static final int resId2130968899=0x7f040143;
	 
	 public static final int resId2130968900=0x7f040144;
	 
	 public static final int resId2130968901=0x7f040145;
	 
	 public static final int resId2130968902=0x7f040146;
	 
	 public static final int resId2130968903=0x7f040147;
	 
	 public static final int resId2130968904=0x7f040148;
	 
	 public static final int resId2130968905=0x7f040149;
	 
	 public static final int resId2130968906=0x7f04014a;
	 
	 public static final int resId2130968907=0x7f04014b;
	 
	 public static final int resId2130968908=0x7f04014c;
	 
	 public static final int resId2130968909=0x7f04014d;
	 
	 public static final int resId2130968910=0x7f04014e;
	 
	 public static final int resId2130968911=0x7f04014f;
	 
	 public static final int resId2130968912=0x7f040150;
	 
	 public static final int resId2130968913=0x7f040151;
	 
	 /**
	  * Offset 6: 0x7f040006 = 2130968582.
	  */
	 public static final int resId2130968582=0x7f040006;
	 
	 /**
	  * Upper run of the span 0x16c to 0x19f: offsets 0x186 through 0x19f (390 to 415), decimal
	  * 2130968966 through 2130968991.
	  */
	 public static final int resId2130968966=0x7f040186;
	 
	 public static final int resId2130968967=0x7f040187;
	 
	 public static final int resId2130968968=0x7f040188;
	 
	 public static final int resId2130968969=0x7f040189;
	 
	 public static final int resId2130968970=0x7f04018a;
	 
	 public static final int resId2130968971=0x7f04018b;
	 
	 public static final int resId2130968972=0x7f04018c;
	 
	 public static final int resId2130968973=0x7f04018d;
	 
	 public static final int resId2130968974=0x7f04018e;
	 
	 public static final int resId2130968975=0x7f04018f;
	 
	 public static final int resId2130968976=0x7f040190;
	 
	 public static final int resId2130968977=0x7f040191;
	 
	 public static final int resId2130968978=0x7f040192;
	 
	 public static final int resId2130968979=0x7f040193;
	 
	 public static final int resId2130968980=0x7f040194;
	 
	 public static final int resId2130968981=0x7f040195;
	 
	 public static final int resId2130968982=0x7f040196;
	 
	 public static final int resId2130968983=0x7f040197;
	 
	 public static final int resId2130968984=0x7f040198;
	 
	 public static final int resId2130968985=0x7f040199;
	 
	 public static final int resId2130968986=0x7f04019a;
	 
	 public static final int resId2130968987=0x7f04019b;
	 
	 public static final int resId2130968988=0x7f04019c;
	 
	 public static final int resId2130968989=0x7f04019d;
	 
	 public static final int resId2130968990=0x7f04019e;
	 
	 public static final int resId2130968991=0x7f04019f;
	 
	 /**
	  * Lower run: 0x16c through 0x185 (364 to 389), decimal 2130968940 through 2130968965. Its
	  * last value, 0x185, plus one gives 0x186, the start of the upper run.
	  */
	 public static final int resId2130968940=0x7f04016c;
	 
	 public static final int resId2130968941=0x7f04016d;
	 
	 public static final int resId2130968942=0x7f04016e;
	 
	 public static final int resId2130968943=0x7f04016f;
	 
	 public static final int resId2130968944=0x7f040170;
	 
	 public static final int resId2130968945=0x7f040171;
	 
	 public static final int resId2130968946=0x7f040172;
	 
	 public static final int resId2130968947=0x7f040173;
	 
	 public static final int resId2130968948=0x7f040174;
	 
	 public static final int resId2130968949=0x7f040175;
	 
	 public static final int resId2130968950=0x7f040176;
	 
	 public static final int resId2130968951=0x7f040177;
	 
	 public static final int resId2130968952=0x7f040178;
	 
	 public static final int resId2130968953=0x7f040179;
	 
	 public static final int resId2130968954=0x7f04017a;
	 
	 public static final int resId2130968955=0x7f04017b;
	 
	 public static final int resId2130968956=0x7f04017c;
	 
	 public static final int resId2130968957=0x7f04017d;
	 
	 public static final int resId2130968958=0x7f04017e;
	 
	 public static final int resId2130968959=0x7f04017f;
	 
	 public static final int resId2130968960=0x7f040180;
	 
	 public static final int resId2130968961=0x7f040181;
	 
	 public static final int resId2130968962=0x7f040182;
	 
	 public static final int resId2130968963=0x7f040183;
	 
	 public static final int resId2130968964=0x7f040184;
	 
	 public static final int resId2130968965=0x7f040185;
	 
	 /**
	  * Offset 7: 0x7f040007 = 2130968583.
	  */
	 public static final int resId2130968583=0x7f040007;
	 
	 /**
	  * Upper run of the span 0x1a0 to 0x1d3: offsets 0x1ba through 0x1d3 (442 to 467), decimal
	  * 2130969018 through 2130969043. In declaration order, names in the 2130969xxx range appear
	  * here for the first time. The smallest such value, 2130969000, sits in the lower run that
	  * follows.
	  */
	 public static final int resId2130969018=0x7f0401ba;
	 
	 public static final int resId2130969019=0x7f0401bb;
	 
	 public static final int resId2130969020=0x7f0401bc;
	 
	 public static final int resId2130969021=0x7f0401bd;
	 
	 public static final int resId2130969022=0x7f0401be;
	 
	 public static final int resId2130969023=0x7f0401bf;
	 
	 public static final int resId2130969024=0x7f0401c0;
	 
	 public static final int resId2130969025=0x7f0401c1;
	 
	 public static final int resId2130969026=0x7f0401c2;
	 
	 public static final int resId2130969027=0x7f0401c3;
	 
	 public static final int resId2130969028=0x7f0401c4;
	 
	 public static final int resId2130969029=0x7f0401c5;
	 
	 public static final int resId2130969030=0x7f0401c6;
	 
	 public static final int resId2130969031=0x7f0401c7;
	 
	 public static final int resId2130969032=0x7f0401c8;
	 
	 public static final int resId2130969033=0x7f0401c9;
	 
	 public static final int resId2130969034=0x7f0401ca;
	 
	 public static final int resId2130969035=0x7f0401cb;
	 
	 public static final int resId2130969036=0x7f0401cc;
	 
	 public static final int resId2130969037=0x7f0401cd;
	 
	 public static final int resId2130969038=0x7f0401ce;
	 
	 public static final int resId2130969039=0x7f0401cf;
	 
	 public static final int resId2130969040=0x7f0401d0;
	 
	 public static final int resId2130969041=0x7f0401d1;
	 
	 public static final int resId2130969042=0x7f0401d2;
	 
	 public static final int resId2130969043=0x7f0401d3;
	 
	 /**
	  * Lower run: 0x1a0 through 0x1b9 (416 to 441), decimal 2130968992 through 2130969017. The
	  * decimal name rolls over inside this run even though the hex does not carry at that point.
	  */
	 public static final int resId2130968992=0x7f0401a0;
	 
	 public static final int resId2130968993=0x7f0401a1;
	 
	 public static final int resId2130968994=0x7f0401a2;
	 
	 public static final int resId2130968995=0x7f0401a3;
	 
	 public static final int resId2130968996=0x7f0401a4;
	 
	 public static final int resId2130968997=0x7f0401a5;
	 
	 public static final int resId2130968998=0x7f0401a6;
	 
	 public static final int resId2130968999=0x7f0401a7;
	 
	 /**
	  * Here the names jump from 2130968999 (0x7f0401a7) to 2130969000 (0x7f0401a8). Four decimal
	  * digits change while the hex only steps from 0x1a7 to 0x1a8. The two number bases carry at
	  * different places, so the name and the literal must each be worked out in their own base.
	  */
	 public static final int resId2130969000=0x7f0401a8;
	 
	 public static final int resId2130969001=0x7f0401a9;
	 
	 public static final int resId2130969002=0x7f0401aa;
	 
	 public static final int resId2130969003=0x7f0401ab;
	 
	 public static final int resId2130969004=0x7f0401ac;
	 
	 public static final int resId2130969005=0x7f0401ad;
	 
	 public static final int resId2130969006=0x7f0401ae;
	 
	 public static final int resId2130969007=0x7f0401af;
	 
	 public static final int resId2130969008=0x7f0401b0;
	 
	 public static final int resId2130969009=0x7f0401b1;
	 
	 public static final int resId2130969010=0x7f0401b2;
	 
	 public static final int resId2130969011=0x7f0401b3;
	 
	 public static final int resId2130969012=0x7f0401b4;
	 
	 public static final int resId2130969013=0x7f0401b5;
	 
	 public static final int resId2130969014=0x7f0401b6;
	 
	 public static final int resId2130969015=0x7f0401b7;
	 
	 public static final int resId2130969016=0x7f0401b8;
	 
	 public static final int resId2130969017=0x7f0401b9;
	 
	 /**
	  * Offset 8: 0x7f040008 = 2130968584.
	  */
	 public static final int resId2130968584=0x7f040008;
	 
	 /**
	  * Upper run of the span 0x1d4 to 0x207: offsets 0x1ee through 0x207 (494 to 519), decimal
	  * 2130969070 through 2130969095. The hex passes from 0x1ff to 0x200 partway through.
	  */
	 public static final int resId2130969070=0x7f0401ee;
	 
	 public static final int resId2130969071=0x7f0401ef;
	 
	 public static final int resId2130969072=0x7f0401f0;
	 
	 public static final int resId2130969073=0x7f0401f1;
	 
	 public static final int resId2130969074=0x7f0401f2;
	 
	 public static final int resId2130969075=0x7f0401f3;
	 
	 public static final int resId2130969076=0x7f0401f4;
	 
	 public static final int resId2130969077=0x7f0401f5;
	 
	 public static final int resId2130969078=0x7f0401f6;
	 
	 public static final int resId2130969079=0x7f0401f7;
	 
	 public static final int resId2130969080=0x7f0401f8;
	 
	 public static final int resId2130969081=0x7f0401f9;
	 
	 public static final int resId2130969082=0x7f0401fa;
	 
	 public static final int resId2130969083=0x7f0401fb;
	 
	 public static final int resId2130969084=0x7f0401fc;
	 
	 public static final int resId2130969085=0x7f0401fd;
	 
	 public static final int resId2130969086=0x7f0401fe;
	 
	 public static final int resId2130969087=0x7f0401ff;
	 
	 /**
	  * Second hex carry: 0x7f0401ff (2130969087) becomes 0x7f040200 (2130969088). Worked example:
	  * 0x200 is 512, and 2130968576 + 512 = 2130969088.
	  */
	 public static final int resId2130969088=0x7f040200;
	 
	 public static final int resId2130969089=0x7f040201;
	 
	 public static final int resId2130969090=0x7f040202;
	 
	 public static final int resId2130969091=0x7f040203;
	 
	 public static final int resId2130969092=0x7f040204;
	 
	 public static final int resId2130969093=0x7f040205;
	 
	 public static final int resId2130969094=0x7f040206;
	 
	 public static final int resId2130969095=0x7f040207;
	 
	 /**
	  * Lower run: 0x1d4 through 0x1ed (468 to 493), decimal 2130969044 through 2130969069. Worked
	  * example: 468 = 52 × 9, the start of this span.
	  */
	 public static final int resId2130969044=0x7f0401d4;
	 
	 public static final int resId2130969045=0x7f0401d5;
	 
	 public static final int resId2130969046=0x7f0401d6;
	 
	 public static final int resId2130969047=0x7f0401d7;
	 
	 public static final int resId2130969048=0x7f0401d8;
	 
	 public static final int resId2130969049=0x7f0401d9;
	 
	 public static final int resId2130969050=0x7f0401da;
	 
	 public static final int resId2130969051=0x7f0401db;
	 
	 public static final int resId2130969052=0x7f0401dc;
	 
	 public static final int resId2130969053=0x7f0401dd;
	 
	 public static final int resId2130969054=0x7f0401de;
	 
	 public static final int resId2130969055=0x7f0401df;
	 
	 public static final int resId2130969056=0x7f0401e0;
	 
	 public static final int resId2130969057=0x7f0401e1;
	 
	 public static final int resId2130969058=0x7f0401e2;
	 
	 public static final int resId2130969059=0x7f0401e3;
	 
	 public static final int resId2130969060=0x7f0401e4;
	 
	 public static final int resId2130969061=0x7f0401e5;
	 
	 public static final int resId2130969062=0x7f0401e6;
	 
	 public static final int resId2130969063=0x7f0401e7;
	 
	 public static final int resId2130969064=0x7f0401e8;
	 
	 public static final int resId2130969065=0x7f0401e9;
	 
	 public static final int resId2130969066=0x7f0401ea;
	 
	 public static final int resId2130969067=0x7f0401eb;
	 
	 public static final int resId2130969068=0x7f0401ec;
	 
	 public static final int resId2130969069=0x7f0401ed;
	 
	 /**
	  * Offset 9: 0x7f040009 = 2130968585, the last single value whose hex offset is a plain
	  * decimal digit.
	  */
	 public static final int resId2130968585=0x7f040009;
	 
	 /**
	  * Upper run of the span 0x208 to 0x23b: offsets 0x222 through 0x23b (546 to 571), decimal
	  * 2130969122 through 2130969147.
	  */
	 public static final int resId2130969122=0x7f040222;
	 
	 public static final int resId2130969123=0x7f040223;
	 
	 public static final int resId2130969124=0x7f040224;
	 
	 public static final int resId2130969125=0x7f040225;
	 
	 public static final int resId2130969126=0x7f040226;
	 
	 public static final int resId2130969127=0x7f040227;
	 
	 public static final int resId2130969128=0x7f040228;
	 
	 public static final int resId2130969129=0x7f040229;
	 
	 public static final int resId2130969130=0x7f04022a;
	 
	 public static final int resId2130969131=0x7f04022b;
	 
	 public static final int resId2130969132=0x7f04022c;
	 
	 public static final int resId2130969133=0x7f04022d;
	 
	 public static final int resId2130969134=0x7f04022e;
	 
	 public static final int resId2130969135=0x7f04022f;
	 
	 public static final int resId2130969136=0x7f040230;
	 
	 public static final int resId2130969137=0x7f040231;
	 
	 public static final int resId2130969138=0x7f040232;
	 
	 public static final int resId2130969139=0x7f040233;
	 
	 public static final int resId2130969140=0x7f040234;
	 
	 public static final int resId2130969141=0x7f040235;
	 
	 public static final int resId2130969142=0x7f040236;
	 
	 public static final int resId2130969143=0x7f040237;
	 
	 public static final int resId2130969144=0x7f040238;
	 
	 public static final int resId2130969145=0x7f040239;
	 
	 public static final int resId2130969146=0x7f04023a;
	 
	 public static final int resId2130969147=0x7f04023b;
	 
	 /**
	  * Lower run: 0x208 through 0x221 (520 to 545), decimal 2130969096 through 2130969121. Worked
	  * example: 2130968576 + 520 = 2130969096.
	  */
	 public static final int resId2130969096=0x7f040208;
	 
	 public static final int resId2130969097=0x7f040209;
	 
	 public static final int resId2130969098=0x7f04020a;
	 
	 public static final int resId2130969099=0x7f04020b;
	 
	 public static final int resId2130969100=0x7f04020c;
	 
	 public static final int resId2130969101=0x7f04020d;
	 
	 public static final int resId2130969102=0x7f04020e;
	 
	 public static final int resId2130969103=0x7f04020f;
	 
	 public static final int resId2130969104=0x7f040210;
	 
	 public static final int resId2130969105=0x7f040211;
	 
	 public static final int resId2130969106=0x7f040212;
	 
	 public static final int resId2130969107=0x7f040213;
	 
	 public static final int resId2130969108=0x7f040214;
	 
	 public static final int resId2130969109=0x7f040215;
	 
	 public static final int resId2130969110=0x7f040216;
	 
	 public static final int resId2130969111=0x7f040217;
	 
	 public static final int resId2130969112=0x7f040218;
	 
	 public static final int resId2130969113=0x7f040219;
	 
	 public static final int resId2130969114=0x7f04021a;
	 
	 public static final int resId2130969115=0x7f04021b;
	 
	 public static final int resId2130969116=0x7f04021c;
	 
	 public static final int resId2130969117=0x7f04021d;
	 
	 public static final int resId2130969118=0x7f04021e;
	 
	 public static final int resId2130969119=0x7f04021f;
	 
	 public static final int resId2130969120=0x7f040220;
	 
	 public static final int resId2130969121=0x7f040221;
	 
	 /**
	  * Offset 10: 0x7f04000a = 2130968586. In hex, 0x0a is ten, so the name ends in 86 (76 + 10)
	  * even though the literal ends in a letter.
	  */
	 public static final int resId2130968586=0x7f04000a;
	 
	 /**
	  * Upper run of the span 0x23c to 0x26f: offsets 0x256 through 0x26f (598 to 623), decimal
	  * 2130969174 through 2130969199.
	  */
	 public static final int resId2130969174=0x7f040256;
	 
	 public static final int resId2130969175=0x7f040257;
	 
	 public static final int resId2130969176=0x7f040258;
	 
	 public static final int resId2130969177=0x7f040259;
	 
	 public static final int resId2130969178=0x7f04025a;
	 
	 public static final int resId2130969179=0x7f04025b;
	 
	 public static final int resId2130969180=0x7f04025c;
	 
	 public static final int resId2130969181=0x7f04025d;
	 
	 public static final int resId2130969182=0x7f04025e;
	 
	 public static final int resId2130969183=0x7f04025f;
	 
	 public static final int resId2130969184=0x7f040260;
	 
	 public static final int resId2130969185=0x7f040261;
	 
	 public static final int resId2130969186=0x7f040262;
	 
	 public static final int resId2130969187=0x7f040263;
	 
	 public static final int resId2130969188=0x7f040264;
	 
	 public static final int resId2130969189=0x7f040265;
	 
	 public static final int resId2130969190=0x7f040266;
	 
	 public static final int resId2130969191=0x7f040267;
	 
	 public static final int resId2130969192=0x7f040268;
	 
	 public static final int resId2130969193=0x7f040269;
	 
	 public static final int resId2130969194=0x7f04026a;
	 
	 public static final int resId2130969195=0x7f04026b;
	 
	 public static final int resId2130969196=0x7f04026c;
	 
	 public static final int resId2130969197=0x7f04026d;
	 
	 public static final int resId2130969198=0x7f04026e;
	 
	 public static final int resId2130969199=0x7f04026f;
	 
	 /**
	  * Lower run: 0x23c through 0x255 (572 to 597), decimal 2130969148 through 2130969173. It ends
	  * one below 0x256, where the upper run starts.
	  */
	 public static final int resId2130969148=0x7f04023c;
	 
	 public static final int resId2130969149=0x7f04023d;
	 
	 public static final int resId2130969150=0x7f04023e;
	 
	 public static final int resId2130969151=0x7f04023f;
	 
	 public static final int resId2130969152=0x7f040240;
	 
	 public static final int resId2130969153=0x7f040241;
	 
	 public static final int resId2130969154=0x7f040242;
	 
	 public static final int resId2130969155=0x7f040243;
	 
	 public static final int resId2130969156=0x7f040244;
	 
	 public static final int resId2130969157=0x7f040245;
	 
	 public static final int resId2130969158=0x7f040246;
	 
	 public static final int resId2130969159=0x7f040247;
	 
	 public static final int resId2130969160=0x7f040248;
	 
	 public static final int resId2130969161=0x7f040249;
	 
	 public static final int resId2130969162=0x7f04024a;
	 
	 public static final int resId2130969163=0x7f04024b;
	 
	 public static final int resId2130969164=0x7f04024c;
	 
	 public static final int resId2130969165=0x7f04024d;
	 
	 public static final int resId2130969166=0x7f04024e;
	 
	 public static final int resId2130969167=0x7f04024f;
	 
	 public static final int resId2130969168=0x7f040250;
	 
	 public static final int resId2130969169=0x7f040251;
	 
	 public static final int resId2130969170=0x7f040252;
	 
	 public static final int resId2130969171=0x7f040253;
	 
	 public static final int resId2130969172=0x7f040254;
	 
	 public static final int resId2130969173=0x7f040255;
	 
	 /**
	  * Offset 11: 0x7f04000b = 2130968587.
	  */
	 public static final int resId2130968587=0x7f04000b;
	 
	 /**
	  * Upper run of the span 0x270 to 0x2a3: offsets 0x28a through 0x2a3 (650 to 675), decimal
	  * 2130969226 through 2130969251.
	  */
	 public static final int resId2130969226=0x7f04028a;
	 
	 public static final int resId2130969227=0x7f04028b;
	 
	 public static final int resId2130969228=0x7f04028c;
	 
	 public static final int resId2130969229=0x7f04028d;
	 
	 public static final int resId2130969230=0x7f04028e;
	 
	 public static final int resId2130969231=0x7f04028f;
	 
	 public static final int resId2130969232=0x7f040290;
	 
	 public static final int resId2130969233=0x7f040291;
	 
	 public static final int resId2130969234=0x7f040292;
	 
	 public static final int resId2130969235=0x7f040293;
	 
	 public static final int resId2130969236=0x7f040294;
	 
	 public static final int resId2130969237=0x7f040295;
	 
	 public static final int resId2130969238=0x7f040296;
	 
	 public static final int resId2130969239=0x7f040297;
	 
	 public static final int resId2130969240=0x7f040298;
	 
	 public static final int resId2130969241=0x7f040299;
	 
	 public static final int resId2130969242=0x7f04029a;
	 
	 public static final int resId2130969243=0x7f04029b;
	 
	 public static final int resId2130969244=0x7f04029c;
	 
	 public static final int resId2130969245=0x7f04029d;
	 
	 public static final int resId2130969246=0x7f04029e;
	 
	 public static final int resId2130969247=0x7f04029f;
	 
	 public static final int resId2130969248=0x7f0402a0;
	 
	 public static final int resId2130969249=0x7f0402a1;
	 
	 public static final int resId2130969250=0x7f0402a2;
	 
	 public static final int resId2130969251=0x7f0402a3;
	 
	 /**
	  * Lower run: 0x270 through 0x289 (624 to 649), decimal 2130969200 through 2130969225. Worked
	  * example: 624 = 52 × 12.
	  */
	 public static final int resId2130969200=0x7f040270;
	 
	 public static final int resId2130969201=0x7f040271;
	 
	 public static final int resId2130969202=0x7f040272;
	 
	 public static final int resId2130969203=0x7f040273;
	 
	 public static final int resId2130969204=0x7f040274;
	 
	 public static final int resId2130969205=0x7f040275;
	 
	 public static final int resId2130969206=0x7f040276;
	 
	 public static final int resId2130969207=0x7f040277;
	 
	 public static final int resId2130969208=0x7f040278;
	 
	 public static final int resId2130969209=0x7f040279;
	 
	 public static final int resId2130969210=0x7f04027a;
	 
	 public static final int resId2130969211=0x7f04027b;
	 
	 public static final int resId2130969212=0x7f04027c;
	 
	 public static final int resId2130969213=0x7f04027d;
	 
	 public static final int resId2130969214=0x7f04027e;
	 
	 public static final int resId2130969215=0x7f04027f;
	 
	 public static final int resId2130969216=0x7f040280;
	 
	 public static final int resId2130969217=0x7f040281;
	 
	 public static final int resId2130969218=0x7f040282;
	 
	 public static final int resId2130969219=0x7f040283;
	 
	 public static final int resId2130969220=0x7f040284;
	 
	 public static final int resId2130969221=0x7f040285;
	 
	 public static final int resId2130969222=0x7f040286;
	 
	 public static final int resId2130969223=0x7f040287;
	 
	 public static final int resId2130969224=0x7f040288;
	 
	 public static final int resId2130969225=0x7f040289;
	 
	 /**
	  * Offset 12: 0x7f04000c = 2130968588.
	  */
	 public static final int resId2130968588=0x7f04000c;
	 
	 /**
	  * Upper run of the span 0x2a4 to 0x2d7: offsets 0x2be through 0x2d7 (702 to 727), decimal
	  * 2130969278 through 2130969303.
	  */
	 public static final int resId2130969278=0x7f0402be;
	 
	 public static final int resId2130969279=0x7f0402bf;
	 
	 public static final int resId2130969280=0x7f0402c0;
	 
	 public static final int resId2130969281=0x7f0402c1;
	 
	 public static final int resId2130969282=0x7f0402c2;
	 
	 public static final int resId2130969283=0x7f0402c3;
	 
	 public static final int resId2130969284=0x7f0402c4;
	 
	 public static final int resId2130969285=0x7f0402c5;
	 
	 public static final int resId2130969286=0x7f0402c6;
	 
	 public static final int resId2130969287=0x7f0402c7;
	 
	 public static final int resId2130969288=0x7f0402c8;
	 
	 public static final int resId2130969289=0x7f0402c9;
	 
	 public static final int resId2130969290=0x7f0402ca;
	 
	 public static final int resId2130969291=0x7f0402cb;
	 
	 public static final int resId2130969292=0x7f0402cc;
	 
	 public static final int resId2130969293=0x7f0402cd;
	 
	 public static final int resId2130969294=0x7f0402ce;
	 
	 public static final int resId2130969295=0x7f0402cf;
	 
	 public static final int resId2130969296=0x7f0402d0;
	 
	 public static final int resId2130969297=0x7f0402d1;
	 
	 public static final int resId2130969298=0x7f0402d2;
	 
	 public static final int resId2130969299=0x7f0402d3;
	 
	 public static final int resId2130969300=0x7f0402d4;
	 
	 public static final int resId2130969301=0x7f0402d5;
	 
	 public static final int resId2130969302=0x7f0402d6;
	 
	 public static final int resId2130969303=0x7f0402d7;
	 
	 /**
	  * Lower run: 0x2a4 through 0x2bd (676 to 701), decimal 2130969252 through 2130969277.
	  */
	 public static final int resId2130969252=0x7f0402a4;
	 
	 public static final int resId2130969253=0x7f0402a5;
	 
	 public static final int resId2130969254=0x7f0402a6;
	 
	 public static final int resId2130969255=0x7f0402a7;
	 
	 public static final int resId2130969256=0x7f0402a8;
	 
	 public static final int resId2130969257=0x7f0402a9;
	 
	 public static final int resId2130969258=0x7f0402aa;
	 
	 public static final int resId2130969259=0x7f0402ab;
	 
	 public static final int resId2130969260=0x7f0402ac;
	 
	 public static final int resId2130969261=0x7f0402ad;
	 
	 public static final int resId2130969262=0x7f0402ae;
	 
	 public static final int resId2130969263=0x7f0402af;
	 
	 public static final int resId2130969264=0x7f0402b0;
	 
	 public static final int resId2130969265=0x7f0402b1;
	 
	 public static final int resId2130969266=0x7f0402b2;
	 
	 public static final int resId2130969267=0x7f0402b3;
	 
	 public static final int resId2130969268=0x7f0402b4;
	 
	 public static final int resId2130969269=0x7f0402b5;
	 
	 public static final int resId2130969270=0x7f0402b6;
	 
	 public static final int resId2130969271=0x7f0402b7;
	 
	 public static final int resId2130969272=0x7f0402b8;
	 
	 public static final int resId2130969273=0x7f0402b9;
	 
	 public static final int resId2130969274=0x7f0402ba;
	 
	 public static final int resId2130969275=0x7f0402bb;
	 
	 public static final int resId2130969276=0x7f0402bc;
	 
	 public static final int resId2130969277=0x7f0402bd;
	 
	 /**
	  * Offset 13: 0x7f04000d = 2130968589.
	  */
	 public static final int resId2130968589=0x7f04000d;
	 
	 /**
	  * Upper run of the span 0x2d8 to 0x30b: offsets 0x2f2 through 0x30b (754 to 779), decimal
	  * 2130969330 through 2130969355. The hex passes from 0x2ff to 0x300 partway through.
	  */
	 public static final int resId2130969330=0x7f0402f2;
	 
	 public static final int resId2130969331=0x7f0402f3;
	 
	 public static final int resId2130969332=0x7f0402f4;
	 
	 public static final int resId2130969333=0x7f0402f5;
	 
	 public static final int resId2130969334=0x7f0402f6;
	 
	 public static final int resId2130969335=0x7f0402f7;
	 
	 public static final int resId2130969336=0x7f0402f8;
	 
	 public static final int resId2130969337=0x7f0402f9;
	 
	 public static final int resId2130969338=0x7f0402fa;
	 
	 public static final int resId2130969339=0x7f0402fb;
	 
	 public static final int resId2130969340=0x7f0402fc;
	 
	 public static final int resId2130969341=0x7f0402fd;
	 
	 public static final int resId2130969342=0x7f0402fe;
	 
	 public static final int resId2130969343=0x7f0402ff;
	 
	 /**
	  * Third hex carry: 0x7f0402ff (2130969343) becomes 0x7f040300 (2130969344). Worked example:
	  * 0x300 is 768, and 2130968576 + 768 = 2130969344.
	  */
	 public static final int resId2130969344=0x7f040300;
	 
	 public static final int resId2130969345=0x7f040301;
	 
	 public static final int resId2130969346=0x7f040302;
	 
	 public static final int resId2130969347=0x7f040303;
	 
	 public static final int resId2130969348=0x7f040304;
	 
	 public static final int resId2130969349=0x7f040305;
	 
	 public static final int resId2130969350=0x7f040306;
	 
	 public static final int resId2130969351=0x7f040307;
	 
	 public static final int resId2130969352=0x7f040308;
	 
	 public static final int resId2130969353=0x7f040309;
	 
	 public static final int resId2130969354=0x7f04030a;
	 
	 public static final int resId2130969355=0x7f04030b;
	 
	 /**
	  * Lower run: 0x2d8 through 0x2f1 (728 to 753), decimal 2130969304 through 2130969329. Worked
	  * example: 728 = 52 × 14.
	  */
	 public static final int resId2130969304=0x7f0402d8;
	 
	 public static final int resId2130969305=0x7f0402d9;
	 
	 public static final int resId2130969306=0x7f0402da;
	 
	 public static final int resId2130969307=0x7f0402db;
	 
	 public static final int resId2130969308=0x7f0402dc;
	 
	 public static final int resId2130969309=0x7f0402dd;
	 
	 public static final int resId2130969310=0x7f0402de;
	 
	 public static final int resId2130969311=0x7f0402df;
	 
	 public static final int resId2130969312=0x7f0402e0;
	 
	 public static final int resId2130969313=0x7f0402e1;
	 
	 public static final int resId2130969314=0x7f0402e2;
	 
	 public static final int resId2130969315=0x7f0402e3;
	 
	 public static final int resId2130969316=0x7f0402e4;
	 
	 public static final int resId2130969317=0x7f0402e5;
	 
	 public static final int resId2130969318=0x7f0402e6;
	 
	 public static final int resId2130969319=0x7f0402e7;
	 
	 public static final int resId2130969320=0x7f0402e8;
	 
	 public static final int resId2130969321=0x7f0402e9;
	 
	 public static final int resId2130969322=0x7f0402ea;
	 
	 public static final int resId2130969323=0x7f0402eb;
	 
	 public static final int resId2130969324=0x7f0402ec;
	 
	 public static final int resId2130969325=0x7f0402ed;
	 
	 public static final int resId2130969326=0x7f0402ee;
	 
	 public static final int resId2130969327=0x7f0402ef;
	 
	 public static final int resId2130969328=0x7f0402f0;
	 
	 public static final int resId2130969329=0x7f0402f1;
	 
	 /**
	  * Offset 14: 0x7f04000e = 2130968590.
	  */
	 public static final int resId2130968590=0x7f04000e;
	 
	 /**
	  * Upper run of the span 0x30c to 0x33f: offsets 0x326 through 0x33f (806 to 831), decimal
	  * 2130969382 through 2130969407.
	  */
	 public static final int resId2130969382=0x7f040326;
	 
	 public static final int resId2130969383=0x7f040327;
	 
	 public static final int resId2130969384=0x7f040328;
	 
	 public static final int resId2130969385=0x7f040329;
	 
	 public static final int resId2130969386=0x7f04032a;
	 
	 public static final int resId2130969387=0x7f04032b;
	 
	 public static final int resId2130969388=0x7f04032c;
	 
	 public static final int resId2130969389=0x7f04032d;
	 
	 public static final int resId2130969390=0x7f04032e;
	 
	 public static final int resId2130969391=0x7f04032f;
	 
	 public static final int resId2130969392=0x7f040330;
	 
	 public static final int resId2130969393=0x7f040331;
	 
	 public static final int resId2130969394=0x7f040332;
	 
	 public static final int resId2130969395=0x7f040333;
	 
	 public static final int resId2130969396=0x7f040334;
	 
	 public static final int resId2130969397=0x7f040335;
	 
	 public static final int resId2130969398=0x7f040336;
	 
	 public static final int resId2130969399=0x7f040337;
	 
	 public static final int resId2130969400=0x7f040338;
	 
	 public static final int resId2130969401=0x7f040339;
	 
	 public static final int resId2130969402=0x7f04033a;
	 
	 public static final int resId2130969403=0x7f04033b;
	 
	 public static final int resId2130969404=0x7f04033c;
	 
	 public static final int resId2130969405=0x7f04033d;
	 
	 public static final int resId2130969406=0x7f04033e;
	 
	 public static final int resId2130969407=0x7f04033f;
	 
	 /**
	  * Lower run: 0x30c through 0x325 (780 to 805), decimal 2130969356 through 2130969381.
	  */
	 public static final int resId2130969356=0x7f04030c;
	 
	 public static final int resId2130969357=0x7f04030d;
	 
	 public static final int resId2130969358=0x7f04030e;
	 
	 public static final int resId2130969359=0x7f04030f;
	 
	 public static final int resId2130969360=0x7f040310;
	 
	 public static final int resId2130969361=0x7f040311;
	 
	 public static final int resId2130969362=0x7f040312;
	 
	 public static final int resId2130969363=0x7f040313;
	 
	 public static final int resId2130969364=0x7f040314;
	 
	 public static final int resId2130969365=0x7f040315;
	 
	 public static final int resId2130969366=0x7f040316;
	 
	 public static final int resId2130969367=0x7f040317;
	 
	 public static final int resId2130969368=0x7f040318;
	 
	 public static final int resId2130969369=0x7f040319;
	 
	 public static final int resId2130969370=0x7f04031a;
	 
	 public static final int resId2130969371=0x7f04031b;
	 
	 public static final int resId2130969372=0x7f04031c;
	 
	 public static final int resId2130969373=0x7f04031d;
	 
	 public static final int resId2130969374=0x7f04031e;
	 
	 public static final int resId2130969375=0x7f04031f;
	 
	 public static final int resId2130969376=0x7f040320;
	 
	 public static final int resId2130969377=0x7f040321;
	 
	 public static final int resId2130969378=0x7f040322;
	 
	 public static final int resId2130969379=0x7f040323;
	 
	 public static final int resId2130969380=0x7f040324;
	 
	 public static final int resId2130969381=0x7f040325;
	 
	 /**
	  * Offset 15: 0x7f04000f = 2130968591, the last of the sixteen single values. Offsets 0x00
	  * through 0x0f have now each appeared once.
	  */
	 public static final int resId2130968591=0x7f04000f;
	 
	 /**
	  * The last span holds only 29 values instead of 52, so this upper part has just three: 0x35a
	  * through 0x35c, decimal 2130969434 through 2130969436. 0x7f04035c is the largest value in
	  * the class. It is still 16514211 below Integer.MAX_VALUE (2147483647), so it stays a
	  * positive int.
	  */
	 public static final int resId2130969434=0x7f04035a;
	 
	 public static final int resId2130969435=0x7f04035b;
	 
	 public static final int resId2130969436=0x7f04035c;
	 
	 /**
	  * Lower part of the last span: 0x340 through 0x359 (832 to 857), decimal 2130969408 through
	  * 2130969433. Its end, 0x359, plus one gives 0x35a, the first of the three values just above.
	  * So every offset from 0x34 to 0x35c is now declared once.
	  */
	 public static final int resId2130969408=0x7f040340;
	 
	 public static final int resId2130969409=0x7f040341;
	 
	 public static final int resId2130969410=0x7f040342;
	 
	 public static final int resId2130969411=0x7f040343;
	 
	 public static final int resId2130969412=0x7f040344;
	 
	 public static final int resId2130969413=0x7f040345;
	 
	 public static final int resId2130969414=0x7f040346;
	 
	 public static final int resId2130969415=0x7f040347;
	 
	 public static final int resId2130969416=0x7f040348;
	 
	 public static final int resId2130969417=0x7f040349;
	 
	 public static final int resId2130969418=0x7f04034a;
	 
	 public static final int resId2130969419=0x7f04034b;
	 
	 public static final int resId2130969420=0x7f04034c;
	 
	 public static final int resId2130969421=0x7f04034d;
	 
	 public static final int resId2130969422=0x7f04034e;
	 
	 public static final int resId2130969423=0x7f04034f;
	 
	 public static final int resId2130969424=0x7f040350;
	 
	 public static final int resId2130969425=0x7f040351;
	 
	 public static final int resId2130969426=0x7f040352;
	 
	 public static final int resId2130969427=0x7f040353;
	 
	 public static final int resId2130969428=0x7f040354;
	 
	 public static final int resId2130969429=0x7f040355;
	 
	 public static final int resId2130969430=0x7f040356;
	 
	 public static final int resId2130969431=0x7f040357;
	 
	 public static final int resId2130969432=0x7f040358;
	 
	 public static final int resId2130969433=0x7f040359;
	 
	 /**
	  * The closing run of ten fills offsets 0x10 through 0x19 (16 to 25), decimal 2130968592
	  * through 2130968601. Together with the sixteen single values and the very first run, it
	  * completes offsets 0x00 to 0x33, which gives 861 distinct values in all: 26 + 16 + 15 × 52 +
	  * 29 + 10.
	  */
	 public static final int resId2130968592=0x7f040010;
	 
	 public static final int resId2130968593=0x7f040011;
	 
	 public static final int resId2130968594=0x7f040012;
	 
	 public static final int resId2130968595=0x7f040013;
	 
	 public static final int resId2130968596=0x7f040014;
	 
	 public static final int resId2130968597=0x7f040015;
	 
	 public static final int resId2130968598=0x7f040016;
	 
	 public static final int resId2130968599=0x7f040017;
	 
	 public static final int resId2130968600=0x7f040018;
	 
	 /**
	  * The last declaration, offset 0x19 (25), is 2130968601. That is exactly one below the first
	  * field declared, 2130968602, so the declaration order ends just under where it began. The
	  * next unused value above the top of the range would be 0x7f04035d, which is 2130969437 in
	  * decimal.
	  */
	 public static final int resId2130968601=0x7f040019;
	 
}
