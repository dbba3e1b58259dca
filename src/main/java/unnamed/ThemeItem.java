/*
 * Switch section, off by default, stored under its title as key.
 */
package unnamed;

public class ThemeItem extends SwitchItem {
    public ThemeItem() { super(false, "深色主题", false); }
}
