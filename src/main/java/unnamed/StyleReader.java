/*
 * Reads an Integer style value; a missing or non-Integer value gives 0.
 */
package unnamed;

public class StyleReader {
    public static int getInt(ConfigStore style, String key) { return style.get(key, Integer.class, 0); }
}
