/*
 * Base for every widget: one short-lived object per widget id holding the context and a
 * ConfigStore named after the id, plus the hooks that AppWidgetCenter calls for rendering, taps,
 * broadcasts and refresh.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.*;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.utils.ToastUtils;

public abstract class BaseAppWidget {
    public final Context context;
    public final int widgetId;
    public final ConfigStore storage;
    public boolean previewMode;

    public BaseAppWidget(Context context, int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
        // A store for each id: widget 42 uses "widget_data_42".
        this.storage = new ConfigStore("widget_data_" + widgetId);
    }

    public abstract BaseRemoteViews onUpdateView(WidgetParams params);

    public View onCreatePreview(WidgetParams params) { return null; }
    public void onItemClick(Context context, Intent intent, int viewId) {}

    // True redraws right away.
    public boolean onManualRefresh(WidgetConfig style) { return false; }
    public void onStyleChanged(WidgetConfig style) {}
    public void onAction(String action, Bundle extras) {}
    public boolean isPreviewMode() { return previewMode; }
    /**
     * Queues a render through AppWidgetCenter and returns before the widget changes.
     */
    public void updateWidget() { AppWidgetCenter.INSTANCE.update(this); }
    /**
     * View id 0 is the tap that Provider.onReceive treats as a refresh request.
     */
    public PendingIntent getRefreshIntent() { return AppWidgetCenter.INSTANCE.click(this, 0); }

    public void requestRefresh(Context context, Bundle extras) {
        // A new WidgetConfig for this widget id is built on every request.
        if (onManualRefresh(new WidgetConfig(widgetId))) {
            updateWidget();
        }
    }

    public void showToast(int res, Object... args) { ToastUtils.show(context.getString(res, args), Toast.LENGTH_SHORT); }
}
