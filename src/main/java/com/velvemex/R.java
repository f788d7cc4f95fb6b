package com.velvemex;

public final class R {
    public static final class anim {
        public static final int button_anim=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int dp001=0x7f050000;
        public static final int dp002=0x7f050001;
        public static final int dp004=0x7f050002;
        public static final int dp006=0x7f050003;
        public static final int dp008=0x7f050004;
        public static final int dp010=0x7f050005;
        public static final int dp012=0x7f050006;
        public static final int dp014=0x7f050007;
        public static final int dp016=0x7f050008;
        public static final int dp018=0x7f050009;
        public static final int dp020=0x7f05000a;
        public static final int dp022=0x7f05000b;
        public static final int dp024=0x7f05000c;
        public static final int dp026=0x7f05000d;
        public static final int dp028=0x7f05000e;
        public static final int dp030=0x7f05000f;
        public static final int dp032=0x7f050010;
        public static final int dp034=0x7f050011;
        public static final int dp036=0x7f050012;
        public static final int dp038=0x7f050013;
        public static final int dp040=0x7f050014;
        public static final int dp042=0x7f050015;
        public static final int dp044=0x7f050016;
        public static final int dp046=0x7f050017;
        public static final int dp048=0x7f050018;
        public static final int dp050=0x7f050019;
        public static final int dp052=0x7f05001a;
        public static final int dp054=0x7f05001b;
        public static final int dp056=0x7f05001c;
        public static final int dp058=0x7f05001d;
        public static final int dp060=0x7f05001e;
        public static final int dp062=0x7f05001f;
        public static final int dp064=0x7f050020;
        public static final int dp066=0x7f050021;
        public static final int dp068=0x7f050022;
        public static final int dp070=0x7f050023;
        public static final int dp075=0x7f050024;
        public static final int dp080=0x7f050025;
        public static final int dp085=0x7f050026;
        public static final int dp090=0x7f050027;
        public static final int dp095=0x7f050028;
        public static final int dp100=0x7f050029;
        public static final int dp105=0x7f05002a;
        public static final int dp110=0x7f05002b;
        public static final int dp115=0x7f05002c;
        public static final int dp120=0x7f05002d;
        public static final int dp125=0x7f05002e;
        public static final int dp130=0x7f05002f;
        public static final int dp135=0x7f050030;
        public static final int dp140=0x7f050031;
        public static final int dp145=0x7f050032;
        public static final int dp150=0x7f050033;
        public static final int dp155=0x7f050034;
        public static final int dp160=0x7f050035;
        public static final int dp165=0x7f050036;
        public static final int dp170=0x7f050037;
        public static final int dp175=0x7f050038;
        public static final int dp180=0x7f050039;
        public static final int dp185=0x7f05003a;
        public static final int dp190=0x7f05003b;
        public static final int dp195=0x7f05003c;
        public static final int dp200=0x7f05003d;
        public static final int dp210=0x7f05003e;
        public static final int dp220=0x7f05003f;
        public static final int dp230=0x7f050040;
        public static final int dp240=0x7f050041;
        public static final int dp250=0x7f050042;
        public static final int dp260=0x7f050043;
        public static final int dp270=0x7f050044;
        public static final int dp280=0x7f050045;
        public static final int dp290=0x7f050046;
        public static final int dp300=0x7f050047;
        public static final int dp310=0x7f050048;
        public static final int dp320=0x7f050049;
        public static final int dp330=0x7f05004a;
        public static final int dp340=0x7f05004b;
        public static final int dp350=0x7f05004c;
        public static final int dp360=0x7f05004d;
        public static final int dp370=0x7f05004e;
        public static final int dp380=0x7f05004f;
        public static final int dp390=0x7f050050;
        public static final int dp400=0x7f050051;
        public static final int dp410=0x7f050052;
        public static final int dp420=0x7f050053;
        public static final int dp430=0x7f050054;
        public static final int dp440=0x7f050055;
        public static final int dp450=0x7f050056;
        public static final int dp460=0x7f050057;
        public static final int dp470=0x7f050058;
        public static final int dp480=0x7f050059;
        public static final int dp490=0x7f05005a;
        public static final int dp500=0x7f05005b;
        public static final int dp520=0x7f05005c;
        public static final int dp540=0x7f05005d;
        public static final int dp560=0x7f05005e;
        public static final int dp580=0x7f05005f;
        public static final int dp600=0x7f050060;
        public static final int fontSizeHuge=0x7f050065;
        public static final int fontSizeLarge=0x7f050063;
        public static final int fontSizeMedium=0x7f050062;
        public static final int fontSizeSmall=0x7f050061;
        public static final int fontSizeXLarge=0x7f050064;
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int button=0x7f020001;
        public static final int ic_launcher=0x7f020002;
        public static final int img=0x7f020003;
        public static final int img01=0x7f020004;
        public static final int img02=0x7f020005;
        public static final int img03=0x7f020006;
        public static final int img04=0x7f020007;
        public static final int img05=0x7f020008;
        public static final int img06=0x7f020009;
        public static final int img07=0x7f02000a;
        public static final int img08=0x7f02000b;
        public static final int img09=0x7f02000c;
        public static final int img10=0x7f02000d;
        public static final int img11=0x7f02000e;
        public static final int img12=0x7f02000f;
        public static final int img13=0x7f020010;
        public static final int img14=0x7f020011;
        public static final int img15=0x7f020012;
        public static final int img16=0x7f020013;
        public static final int img17=0x7f020014;
        public static final int img18=0x7f020015;
        public static final int img19=0x7f020016;
        public static final int img20=0x7f020017;
        public static final int img21=0x7f020018;
        public static final int img22=0x7f020019;
        public static final int img23=0x7f02001a;
        public static final int img24=0x7f02001b;
        public static final int img25=0x7f02001c;
        public static final int logo=0x7f02001d;
        public static final int next=0x7f02001e;
        public static final int qm=0x7f02001f;
        public static final int result_bg=0x7f020020;
        public static final int result_next=0x7f020021;
        public static final int start=0x7f020022;
        public static final int text_bg=0x7f020023;
    }
    public static final class id {
        public static final int button1=0x7f080000;
        public static final int checkBox1=0x7f080005;
        public static final int editText1=0x7f080004;
        public static final int imageView1=0x7f080003;
        public static final int imageView2=0x7f080006;
        public static final int textView1=0x7f080001;
        public static final int textView2=0x7f080002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int activity_result=0x7f030001;
        public static final int activity_test=0x7f030002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int start_test_message=0x7f060001;
        public static final int screen_test_normal=0x7f060002;
        public static final int screen_test_defect=0x7f060003;
        public static final int full_test_normal=0x7f060004;
        public static final int full_test_defect=0x7f060005;
        public static final int not_trusted_message=0x7f060006;
        public static final int full_test_full_defect=0x7f060007;
        public static final int full_test_notsure=0x7f060008;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
