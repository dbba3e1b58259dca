/*
 * Hosts a widget's design page: a preview strip 160dp high, a row of tab buttons and a column of
 * setting sections. A subclass adds tabs in onCreateTabs; the first committed tab is then shown
 * and the preview drawn. Each section edit stores its value and calls onStyleChanged, which passes
 * a fresh config to the widget, updates it and redraws the preview.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.*;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.util.ArrayList;

public abstract class TabsPage extends Fragment {
    /**
     * Only committed tabs, in commit order.
     */
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public BaseAppWidget widget;
    public FrameLayout preview;
    public LinearLayout tabRow;
    public LinearLayout items;

    public abstract void onCreateTabs();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        widget = SDKFunctionActivity.widgetOf(this);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        preview = new FrameLayout(getActivity());
        root.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(getActivity(), 160));
        tabRow = new LinearLayout(getActivity());
        root.addView(tabRow);
        items = new LinearLayout(getActivity());
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        onCreateTabs();
        // onCreateTabs must commit at least one tab, or get(0) throws IndexOutOfBoundsException.
        select(tabs.get(0));
        showPreview();
        return root;
    }

    public Tab addTab(int icon, int title) { return addTitledTab(icon, getString(title)); }
    /**
     * Creating a Tab only builds its button; it is neither listed nor shown until commit().
     */
    public Tab addTitledTab(int icon, String title) { return new Tab(icon, title); }

    public void select(Tab tab) {
        items.removeAllViews();
        for (Tab other : tabs) {
            // Compares by identity, so only the exact Tab instance is highlighted and all others
            // cleared.
            other.button.setBackgroundColor(other == tab ? 0xFFD6E4FF : 0);
        }
        // Sections are rebuilt on every selection; page and store are set first because createView
        // reads the stored value and later edits write through both.
        for (DesignSection item : tab.items) {
            item.page = this;
            // A new WidgetConfig for the same id reads the same preferences file, so switching
            // tabs shows the latest values.
            item.store = new WidgetConfig(widget.widgetId);
            items.addView(item.createView(getActivity()));
        }
    }

    public void onStyleChanged() {
        // The widget gets a fresh WidgetConfig so it reads the values just stored before updating.
        widget.onStyleChanged(new WidgetConfig(widget.widgetId));
        widget.updateWidget();
        showPreview();
    }

    // The preview image stands until the widget, rendered in preview mode, is ready.
    public void showPreview() {
        // The preview is drawn from the widget object AppWidgetCenter.create returns for this
        // class and id, with previewMode set on it.
        BaseAppWidget previewWidget = AppWidgetCenter.INSTANCE.create(getActivity(), widget.getClass(), widget.widgetId);
        previewWidget.previewMode = true;
        View image = previewWidget.onCreatePreview(new WidgetParams(previewWidget));
        preview.removeAllViews();
        if (image != null) {
            preview.addView(image);
        }
        // When render delivers the views, they replace the preview image, inflated against the
        // preview's own context.
        AppWidgetCenter.INSTANCE.render(previewWidget, views -> {
            preview.removeAllViews();
            preview.addView(views.apply(preview.getContext(), preview));
        });
    }

    public class Tab {
        public final ArrayList<DesignSection> items = new ArrayList<>();
        public final TextView button;

        /**
         * The button needs getActivity(), so tabs can only be made while the fragment is attached.
         */
        public Tab(int icon, String title) {
            button = new TextView(getActivity());
            button.setText(title);
            button.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
            button.setOnClickListener(v -> select(this));
        }

        public DesignSection addItem(DesignSection item) {
            items.add(item);
            return item;
        }

        /**
         * The class needs a public no-argument constructor; reflection failures become
         * IllegalStateException.
         */
        public DesignSection addItemClass(Class<? extends DesignSection> itemClass) {
            try {
                return addItem(itemClass.getConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public void commit() {
            tabs.add(this);
            // Zero width with weight 1 shares the row evenly among committed tabs.
            tabRow.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
