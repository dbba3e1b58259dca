/*
 * Check-in list widget: each render lists the stored item titles, oldest first and one per row,
 * and a tap on the title asks for a sync.
 */
package com.jalnezo.widget.check.in;

import android.content.Context;
import android.os.Build;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import unnamed.*;

@WidgetInfo(previewViewApi = Build.VERSION_CODES.N, previewHeight = 2, previewWidth = 2, widgetDescription = "",
        needHeight = 2, needWidth = 2, widgetId = 10118, searchId = 110118, widgetName = "打卡")
public class CheckInWidget extends BaseAppWidget {
    public CheckInWidget(Context context, int widgetId) { super(context, widgetId); }

    @Override
    public boolean onManualRefresh(WidgetConfig style) {
        // The download is only enqueued; returning false means requestRefresh does not redraw now.
        ApiClient.INSTANCE.downloadCheckIn().enqueue(new CheckInSyncCallback());
        return false;
    }

    @Override
    public BaseRemoteViews onUpdateView(WidgetParams params) {
        LayoutRemoteViews views = new LayoutRemoteViews(this, R.layout.appwidget_check_in);
        // The title tap goes through the refresh broadcast, view id 0, to requestRefresh and then
        // onManualRefresh.
        views.setOnClickPendingIntent(R.id.check_in_title, getRefreshIntent());
        // The database is read on the render worker, and each item has only its title filled.
        RemoteListAdapter.fill(this, views, R.id.check_in_list, CheckInDatabase.getInstance().checkInDao().getItems(), 1,
                (position, data) -> {
                    BaseRemoteViews item = new BaseRemoteViews(this, R.layout.appwidget_check_in_item);
                    item.setTextViewText(R.id.item_tv, ((CheckInItem) data).title);
                    return item;
                });
        return views;
    }
}
