/*
 * A slider stored under StyleKeys.BG_ALPHA, the key BackgroundViews reads for the mask alpha.
 */
package unnamed;

public class BgAlphaItem extends SliderItem {
    public BgAlphaItem() {
        super(false, "背景不透明度", 255, 0, 255);
        key = StyleKeys.BG_ALPHA;
    }
}
