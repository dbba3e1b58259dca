/*
 * Captures year, 1-based month and day of month from a Calendar, by default the current local
 * date.
 */
package unnamed;

import java.util.Calendar;

public class SolarDate extends DateInfo {
    public final int year;
    public final int month;

    public SolarDate() { this(Calendar.getInstance()); }

    public SolarDate(Calendar calendar) {
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
