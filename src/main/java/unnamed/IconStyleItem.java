package unnamed;


public class IconStyleItem extends ChoiceItem {

    public IconStyleItem() {
        super(false, "图标样式", "icon_style", new String[]{"原样", "圆形", "方形"}, new String[]{"raw", "circle", "square"});
    }
}
