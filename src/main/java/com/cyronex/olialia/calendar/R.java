package com.cyronex.olialia.calendar;

public final class R {
    public static final class attr {
        public static final int backgroundColor=0x7f010000;
        public static final int keywords=0x7f010003;
        public static final int primaryTextColor=0x7f010001;
        public static final int refreshInterval=0x7f010004;
        public static final int secondaryTextColor=0x7f010002;
    }
    public static final class drawable {
        public static final int b1=0x7f020000;
        public static final int b10=0x7f020001;
        public static final int b11=0x7f020002;
        public static final int b12=0x7f020003;
        public static final int b2=0x7f020004;
        public static final int b3=0x7f020005;
        public static final int b4=0x7f020006;
        public static final int b5=0x7f020007;
        public static final int b6=0x7f020008;
        public static final int b7=0x7f020009;
        public static final int b8=0x7f02000a;
        public static final int b9=0x7f02000b;
        public static final int grey=0x7f02000c;
        public static final int icon=0x7f02000d;
        public static final int left=0x7f02000e;
        public static final int none=0x7f02000f;
        public static final int right=0x7f020010;
    }
    public static final class id {
        public static final int ad=0x7f060040;
        public static final int adHolder=0x7f06003f;
        public static final int backgroundImage=0x7f060004;
        public static final int calendar=0x7f060006;
        public static final int calendarHeader=0x7f060007;
        public static final int calendarHolder=0x7f060005;
        public static final int d1=0x7f060010;
        public static final int d10=0x7f06001a;
        public static final int d11=0x7f06001b;
        public static final int d12=0x7f06001c;
        public static final int d13=0x7f06001d;
        public static final int d14=0x7f06001e;
        public static final int d15=0x7f060020;
        public static final int d16=0x7f060021;
        public static final int d17=0x7f060022;
        public static final int d18=0x7f060023;
        public static final int d19=0x7f060024;
        public static final int d2=0x7f060011;
        public static final int d20=0x7f060025;
        public static final int d21=0x7f060026;
        public static final int d22=0x7f060028;
        public static final int d23=0x7f060029;
        public static final int d24=0x7f06002a;
        public static final int d25=0x7f06002b;
        public static final int d26=0x7f06002c;
        public static final int d27=0x7f06002d;
        public static final int d28=0x7f06002e;
        public static final int d29=0x7f060030;
        public static final int d3=0x7f060012;
        public static final int d30=0x7f060031;
        public static final int d31=0x7f060032;
        public static final int d32=0x7f060033;
        public static final int d33=0x7f060034;
        public static final int d34=0x7f060035;
        public static final int d35=0x7f060036;
        public static final int d36=0x7f060038;
        public static final int d37=0x7f060039;
        public static final int d38=0x7f06003a;
        public static final int d39=0x7f06003b;
        public static final int d4=0x7f060013;
        public static final int d40=0x7f06003c;
        public static final int d41=0x7f06003d;
        public static final int d42=0x7f06003e;
        public static final int d5=0x7f060014;
        public static final int d6=0x7f060015;
        public static final int d7=0x7f060016;
        public static final int d8=0x7f060018;
        public static final int d9=0x7f060019;
        public static final int dateDisplay=0x7f060003;
        public static final int h1=0x7f060008;
        public static final int h2=0x7f060009;
        public static final int h3=0x7f06000a;
        public static final int h4=0x7f06000b;
        public static final int h5=0x7f06000c;
        public static final int h6=0x7f06000d;
        public static final int h7=0x7f06000e;
        public static final int mainHolder=0x7f060000;
        public static final int nextMonth=0x7f060001;
        public static final int prevMonth=0x7f060002;
        public static final int week01=0x7f06000f;
        public static final int week02=0x7f060017;
        public static final int week03=0x7f06001f;
        public static final int week04=0x7f060027;
        public static final int week05=0x7f06002f;
        public static final int week06=0x7f060037;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int monthName=0x7f040000;
    }
    public static final class style {
        public static final int CalendarCell=0x7f050000;
        public static final int CalendarCell_CalendarCurrentDay=0x7f050003;
        public static final int CalendarCell_CalendarWeekend=0x7f050005;
        public static final int CalendarCell_CalendarWorkday=0x7f050004;
        public static final int CalendarCell_HeaderWeekend=0x7f050002;
        public static final int CalendarCell_HeaderWorkday=0x7f050001;
    }
    public static final class styleable {
        /**      Customizable attributes for an {@link com.admob.android.ads.AdView}
     *        in XML files. 
     */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**      <p>This symbol is the offset where the {@link com.cyronex.olialia.calendar.R.attr#backgroundColor}
           attribute's value can be found in the {@link #com_admob_android_ads_AdView}
           array.
           <p>Attribute name: backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**      <p>This symbol is the offset where the {@link com.cyronex.olialia.calendar.R.attr#keywords}
           attribute's value can be found in the {@link #com_admob_android_ads_AdView}
           array.
           <p>Attribute name: keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**      <p>This symbol is the offset where the {@link com.cyronex.olialia.calendar.R.attr#primaryTextColor}
           attribute's value can be found in the {@link #com_admob_android_ads_AdView}
           array.
           <p>Attribute name: primaryTextColor
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**      <p>This symbol is the offset where the {@link com.cyronex.olialia.calendar.R.attr#refreshInterval}
           attribute's value can be found in the {@link #com_admob_android_ads_AdView}
           array.
           <p>Attribute name: refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**      <p>This symbol is the offset where the {@link com.cyronex.olialia.calendar.R.attr#secondaryTextColor}
           attribute's value can be found in the {@link #com_admob_android_ads_AdView}
           array.
           <p>Attribute name: secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    };
}
