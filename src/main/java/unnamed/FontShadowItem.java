/*
 * Switch section, off by default, stored under its title as key.
 */
package unnamed;

public class FontShadowItem extends SwitchItem {
    public FontShadowItem() { super(false, "文字阴影", false); }
}
