package unnamed;


public class BgColorItem extends ChoiceItem {

    public BgColorItem() {
        super(false, "背景颜色", StyleKeys.BG, new String[]{"白色", "黑色", "透明"},
                new String[]{DesignDefaults.DEFAULT_BG, "color://-16777216", "color://0"});
    }
}
