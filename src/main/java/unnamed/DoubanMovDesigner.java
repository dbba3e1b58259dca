/*
 * Gives the DoubanMov widget's design page one style tab holding a slider, default 0 and range 0
 * to 30, stored under StyleKeys.SPACING instead of its title.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class DoubanMovDesigner extends TabsPage {
    @Override
    public void onCreateTabs() {
        TabsPage.Tab style = addTab(R.drawable.ic_tab_style, R.string.design_style_title);

        style.addItem(new SliderItem(true, getString(R.string.design_app_padding), 0, 0, 30)).key = StyleKeys.SPACING;
        style.commit();
    }
}
