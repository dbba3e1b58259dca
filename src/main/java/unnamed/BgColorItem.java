/*
 * A text setting under StyleKeys.BG, defaulting to DesignDefaults.DEFAULT_BG, the same default
 * BackgroundViews uses.
 */
package unnamed;

public class BgColorItem extends TextItem {
    public BgColorItem() {
        super("背景颜色", DesignDefaults.DEFAULT_BG);
        key = StyleKeys.BG;
    }
}
