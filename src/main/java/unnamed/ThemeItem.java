package unnamed;


public class ThemeItem extends ChoiceItem {

    public ThemeItem() {
        super(false, "主题", "theme", new String[]{"浅色", "深色"}, new String[]{"light", "dark"});
    }
}
