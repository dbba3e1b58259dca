package unnamed;

import android.icu.util.ChineseCalendar;

import java.util.GregorianCalendar;

public class LunarDate {
    public static final String MONTH_NAMES = "正二三四五六七八九十冬腊";
    public final ChineseCalendar calendar;

    public LunarDate(SolarDate solar) {
        calendar = new ChineseCalendar(new GregorianCalendar(solar.year, solar.month - 1, solar.dayOfMonth).getTime());
    }

    public String getMonthName() {
        String name = String.valueOf(MONTH_NAMES.charAt(calendar.get(ChineseCalendar.MONTH)));
        return calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
    }

    public String getDayName() {
        int day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        return day == 20 ? "二十" : day == 30 ? "三十" : "" + "初十廿".charAt((day - 1) / 10) + "一二三四五六七八九十".charAt((day - 1) % 10);
    }
}
