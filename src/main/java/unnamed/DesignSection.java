/*
 * Base for one setting row on a design page: subclasses build a control in createView and wrap it
 * with titled, and edits go through write to applyConfig, which stores each entry and asks the
 * page to refresh. store must be set before createView or write runs; TabsPage.select sets it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.*;

import java.util.*;

public abstract class DesignSection {
    // The items' leading flag: a bold title.
    public boolean bold;
    public String title;
    public String key;
    public TabsPage page;
    public ConfigStore store;

    public DesignSection() {}

    public DesignSection(boolean bold, String title) {
        this.bold = bold;
        this.title = title;
        // The title doubles as the storage key unless a caller replaces key, as DoubanMovDesigner
        // does.
        this.key = title;
    }

    public abstract View createView(Context context);

    public View titled(Context context, View control) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        layout.addView(titleView);
        layout.addView(control);
        return layout;
    }

    public void write(Object value) { applyConfig(Collections.singletonMap(key, value)); }

    public void applyConfig(Map<String, ?> config) {
        for (Map.Entry<String, ?> entry : config.entrySet()) {
            store.put(entry.getKey(), entry.getValue());
        }
        // With no page the values are stored but nothing is redrawn.
        if (page != null) {
            page.onStyleChanged();
        }
    }
}
