/*
 * Switch section, off by default, stored under its title as key.
 */
package unnamed;

public class FontColorItem extends SwitchItem {
    public FontColorItem() { super(false, "白色文字", false); }
}
