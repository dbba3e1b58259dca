/*
 * Builds the RemoteViews for one cell of a calendar widget grid: createItemView inflates a day
 * cell, fills in the day number and subtitle with the colors and sizes fixed at construction, and
 * marks today's cell with the accent color. Every setting, the reference date included, is held in
 * a final field, so a changed theme or a new day needs a new factory.
 */
package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.jalnezo.widget.calendar.Calendar4x2Widget;

import java.util.Objects;

public final class CalendarRemoteViewsFactory implements RemoteListAdapter.ItemFactory {
    public final Calendar4x2Widget widget;
    public final int textColor;
    public final int titleSize;
    public final int dateSize;
    public final boolean showExtra;
    public final DateInfo today;
    public final int accentColor;

    public CalendarRemoteViewsFactory(Calendar4x2Widget widget, int textColor, int titleSize, int dateSize,
                                      boolean showExtra, DateInfo today, int accentColor) {
        this.widget = widget;
        this.textColor = textColor;
        this.titleSize = titleSize;
        this.dateSize = dateSize;
        this.showExtra = showExtra;
        this.today = today;
        this.accentColor = accentColor;
    }

    @Override
    public final RemoteViews createItemView(int position, Object data) {
        CalendarDay item = (CalendarDay) data;
        // widget is checked before the item, so a null widget throws NullPointerException even for
        // a null item, which otherwise just yields null views.
        Objects.requireNonNull(widget);
        RemoteViews remoteViews;
        if (item == null) {
            remoteViews = null;
        } else {
            CalendarDayViews views = CalendarDayViews.inflate(widget);
            views.dayText.setText(item.day);
            views.dayText.views.setTextColor(views.dayText.viewId, textColor);
            views.dayText.views.setTextViewTextSize(views.dayText.viewId, TypedValue.COMPLEX_UNIT_SP, titleSize);

            views.subText.setText(item.subtitle);
            views.subText.views.setTextColor(views.subText.viewId, textColor);
            views.subText.views.setTextViewTextSize(views.subText.viewId, TypedValue.COMPLEX_UNIT_SP, dateSize);
            views.subText.setVisibility(showExtra ? View.VISIBLE : View.GONE);
            // Today's cell is found by comparing the decimal text of today.dayOfMonth with
            // item.day, e.g. 5 becomes "5"; only items with inMonth set can match.
            if (item.inMonth && String.valueOf(today.dayOfMonth).equals(item.day)) {
                int selfColor = ColorHelper.contrastColor(accentColor);
                // The color is forced opaque and the accent's own alpha is applied separately,
                // e.g. accent 0x80FF0000 gives color 0xFFFF0000 with alpha 128.
                views.background.setColor(0xFF000000 | accentColor);
                views.background.setAlpha(Color.alpha(accentColor));
                views.dayText.setTextColor(selfColor);
                views.subText.setTextColor(selfColor);
            } else {
                // Every cell other than today gets a fully transparent background.
                views.background.setAlpha(0);
            }
            remoteViews = views.root;
        }
        return remoteViews;
    }
}
