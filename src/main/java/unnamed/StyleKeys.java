/*
 * Keys shared by design items that write style values and code that reads them.
 */
package unnamed;

public class StyleKeys {
    public static final String SPACING = "spacing";
    public static final String BG = "bg";
    public static final String BG_ALPHA = "bg_alpha";
}
