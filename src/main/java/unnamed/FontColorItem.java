package unnamed;


public class FontColorItem extends ChoiceItem {

    public FontColorItem() {
        super(false, "文字颜色", "font_color", new String[]{"黑色", "白色"}, new String[]{"color://-16777216", "color://-1"});
    }
}
