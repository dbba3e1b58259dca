/*
 * Holds only a day of the month; SolarDate fills it with 1 to 31.
 */
package unnamed;

public class DateInfo {
    public int dayOfMonth;
}
