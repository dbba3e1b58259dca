/*
 * A SwitchItem preset with all of its arguments fixed.
 */
package unnamed;

public class AppLabelItem extends SwitchItem {
    public AppLabelItem() { super(false, "显示应用名称", true); }
}
