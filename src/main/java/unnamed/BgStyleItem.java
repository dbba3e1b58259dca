/*
 * A text setting under StyleKeys.BG, the same key as BgColorItem, with the default and bold flag
 * given by the caller.
 */
package unnamed;

public class BgStyleItem extends TextItem {
    public BgStyleItem(boolean bold, String def) {
        super("背景样式", def);
        this.bold = bold;
        key = StyleKeys.BG;
    }
}
