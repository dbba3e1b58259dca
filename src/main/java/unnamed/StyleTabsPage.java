/*
 * Builds the style editor's tabs in display order: app layout, icons, background, font and shape.
 * Each tab receives items either as configured instances or as classes passed to addItemClass, and
 * the first four are finished with commit() once all their items are added.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class StyleTabsPage extends TabsPage {
    @Override
    public void onCreateTabs() {
        // addTab takes a string resource id, while the later tabs go through addTitledTab with an
        // already resolved string.
        TabsPage.Tab app = addTab(R.drawable.ic_tab_style, R.string.design_app_title);
        // These two labels are literal strings rather than resources, so they do not follow the
        // app's language setting.
        app.addItem(new SwitchItem(false, "显示文件夹标题", false));
        app.addItem(new TextItem("文件夹标题", "📂文件夹"));
        app.addItemClass(ThemeItem.class);
        app.addItemClass(AppLabelItem.class);
        app.addItemClass(AppColumnsItem.class);
        app.addItemClass(AppRowsItem.class);
        app.commit();
        // 图标
        TabsPage.Tab icon = addTab(R.drawable.ic_tab_apps, R.string.design_icon);
        icon.addItemClass(IconStyleItem.class);
        icon.addItemClass(IconPackItem.class);
        icon.addItem(new IconSizeItem());
        icon.addItem(new SliderItem(true, getString(R.string.design_app_padding), 4, 0, 12));
        icon.addItem(new RadiusSliderItem(true, getString(R.string.design_app_radius), 0, 0, 50));
        icon.commit();

        TabsPage.Tab bg = addTitledTab(R.drawable.ic_tab_background, getString(R.string.design_bg_title));
        bg.addItemClass(BgColorItem.class);
        bg.addItemClass(BgImageItem.class);
        bg.addItemClass(BgAlphaItem.class);
        bg.addItem(new BgStyleItem(true, DesignDefaults.DEFAULT_BG));
        bg.commit();

        TabsPage.Tab font = addTitledTab(R.drawable.ic_tab_font, getString(R.string.design_font_title));
        font.addItem(new FontSizeItem(false, 10, 4, 20));
        font.addItemClass(FontColorItem.class);
        font.addItemClass(FontShadowItem.class);
        font.commit();

        TabsPage.Tab shape = addTitledTab(R.drawable.ic_tab_shape, getString(R.string.design_square_title));
        // The shape tab gets no commit() in this method; it is handed, with ShapeItem.class, to
        // Outlined.addShapeItems.
        Outlined.addShapeItems(false, false, shape, ShapeItem.class);
    }
}
