/*
 * Slider item adding nothing to SliderItem; each constructor argument passes straight through.
 */
package unnamed;

public class RadiusSliderItem extends SliderItem {
    public RadiusSliderItem(boolean bold, String title, int def, int min, int max) { super(bold, title, def, min, max); }
}
