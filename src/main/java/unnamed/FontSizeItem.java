/*
 * Slider section keyed by its title; default and range come from the caller.
 */
package unnamed;

public class FontSizeItem extends SliderItem {
    public FontSizeItem(boolean bold, int def, int min, int max) { super(bold, "文字大小", def, min, max); }
}
