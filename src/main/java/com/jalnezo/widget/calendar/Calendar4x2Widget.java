/*
 * Month-grid widget: each render walks a Calendar in whole weeks from the Sunday on or before the
 * 1st, pairs each date with its lunar day name, and fills a 7-column list. Any forwarded
 * broadcast, such as a date change, just redraws it.
 */
package com.jalnezo.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.os.*;

import com.example.raccoon.dialogwidget.R;

import java.util.*;

import unnamed.*;

@WidgetDesign(StyleTabsPage.class)
@WidgetInfo(previewViewApi = Build.VERSION_CODES.N, previewHeight = 2, previewWidth = 4, widgetDescription = "",
        needHeight = 2, needWidth = 4, widgetId = 10117, searchId = 110117, widgetName = "月历")
public class Calendar4x2Widget extends BaseAppWidget {
    public Calendar4x2Widget(Context context, int widgetId) { super(context, widgetId); }

    @Override
    public void onAction(String action, Bundle extras) { updateWidget(); }

    @Override
    public BaseRemoteViews onUpdateView(WidgetParams params) {
        LayoutRemoteViews views = new LayoutRemoteViews(this, R.layout.appwidget_calendar_4x2);
        Calendar calendar = Calendar.getInstance();
        SolarDate today = new SolarDate(calendar);
        views.setTextViewText(R.id.month_tv, today.year + "年" + today.month + "月");
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // SUNDAY - DAY_OF_WEEK ranges from 0 to -6: a month starting on a Wednesday (4) steps back
        // 3 days.
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        ArrayList<CalendarDay> days = new ArrayList<>();
        // Rows repeat while the next row's Sunday is still in this month, compared as MONTH + 1; a
        // 30-day month starting on a Wednesday gives rows from Sundays -2, 5, 12, 19 and 26, so 5
        // rows.
        do {
            for (int i = 0; i < 7; i++) {
                SolarDate date = new SolarDate(calendar);
                days.add(new CalendarDay(String.valueOf(date.dayOfMonth), new LunarDate(date).getDayName(),
                        date.month == today.month));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        } while (calendar.get(Calendar.MONTH) + 1 == today.month);
        RemoteListAdapter.fill(this, views, R.id.calendar_grid, days, 7,
                new CalendarRemoteViewsFactory(this, Color.BLACK, 12, 8, true, today, 0xE63F7FFF));
        return views;
    }
}
