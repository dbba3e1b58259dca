/*
 * Adds a shape item made by reflection with its bold flag set and a radius slider, default 16 in 0
 * to 50, then commits the tab.
 */
package unnamed;

public class Outlined {
    public static void addShapeItems(boolean shapeBold, boolean radiusBold, TabsPage.Tab tab, Class<? extends DesignSection> shapeItem) {
        tab.addItemClass(shapeItem).bold = shapeBold;
        tab.addItem(new RadiusSliderItem(radiusBold, "圆角大小", 16, 0, 50));
        tab.commit();
    }
}
