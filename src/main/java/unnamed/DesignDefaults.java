/*
 * Holds the default background setting string.
 */
package unnamed;

public class DesignDefaults {
    // "color://" and the ARGB colour as a decimal int.
    public static final String DEFAULT_BG = "color://-1";
}
