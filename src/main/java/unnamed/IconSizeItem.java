/*
 * Slider section keyed by its title: default 44, range 24 to 64.
 */
package unnamed;

public class IconSizeItem extends SliderItem {
    public IconSizeItem() { super(false, "图标大小", 44, 24, 64); }
}
