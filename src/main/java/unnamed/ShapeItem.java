/*
 * Switch section, off by default, stored under its title as key.
 */
package unnamed;

public class ShapeItem extends SwitchItem {
    public ShapeItem() { super(false, "圆形", false); }
}
