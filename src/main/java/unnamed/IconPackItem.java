/*
 * Text-field section with an empty default, keyed by its title.
 */
package unnamed;

public class IconPackItem extends TextItem {
    public IconPackItem() { super("图标包", ""); }
}
