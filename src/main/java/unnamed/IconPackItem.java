package unnamed;


public class IconPackItem extends TextItem {

    public IconPackItem() {
        super("图标包", "");
        key = "icon_pack";
    }
}
