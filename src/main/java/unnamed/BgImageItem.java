/*
 * A SwitchItem preset with fixed arguments.
 */
package unnamed;

public class BgImageItem extends SwitchItem {
    public BgImageItem() { super(false, "显示背景图片", true); }
}
