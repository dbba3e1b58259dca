/*
 * Formats a Gregorian day through ICU's Chinese calendar to get its month and day names.
 */
package unnamed;

import android.icu.text.SimpleDateFormat;
import android.icu.util.ULocale;

import java.util.*;

// Chinese calendar names, e.g. 十一 and 初七, or 闰六 for a leap month.
public class LunarDate {
    public final Date date;

    /**
     * SolarDate months are 1-based and GregorianCalendar's 0-based, hence minus one; the time is
     * local midnight.
     */
    public LunarDate(SolarDate solar) { date = new GregorianCalendar(solar.year, solar.month - 1, solar.dayOfMonth).getTime(); }

    /**
     * Stripping the trailing 月 leaves callers to add it, as HomeScreenTest does.
     */
    public String getMonthName() { return format("MMM", "zh@calendar=chinese").replace("月", ""); }

    public String getDayName() { return format("d", "zh@calendar=chinese;numbers=hanidays"); }

    public String format(String pattern, String locale) { return new SimpleDateFormat(pattern, new ULocale(locale)).format(date); }
}
