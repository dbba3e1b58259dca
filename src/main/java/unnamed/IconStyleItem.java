/*
 * Switch section, off by default, stored under its title as key.
 */
package unnamed;

public class IconStyleItem extends SwitchItem {
    public IconStyleItem() { super(false, "圆形图标", false); }
}
