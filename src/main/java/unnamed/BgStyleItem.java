package unnamed;


public class BgStyleItem extends ChoiceItem {

    public BgStyleItem(boolean bold, String def) {
        super(bold, "背景样式", StyleKeys.BG, new String[]{"默认", "深色"}, new String[]{def, "color://2171169"});
    }
}
