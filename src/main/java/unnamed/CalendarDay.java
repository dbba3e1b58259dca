/*
 * One month-grid cell: the day number text, a subtitle such as the lunar day name, and whether the
 * date falls in the shown month.
 */
package unnamed;

public class CalendarDay {
    public final String day;
    public final String subtitle;
    public final boolean inMonth;

    public CalendarDay(String day, String subtitle, boolean inMonth) {
        this.day = day;
        this.subtitle = subtitle;
        this.inMonth = inMonth;
    }
}
