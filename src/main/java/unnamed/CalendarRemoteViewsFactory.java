package unnamed;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.jalnezo.widget.calendar.Calendar4x2Widget;

import java.util.Objects;

/**
 * Builds one RemoteViews cell per calendar day, highlighting the current day of the month with the
 * accent color.
 */
public final class CalendarRemoteViewsFactory implements RemoteListAdapter.ItemFactory {
    public final Calendar4x2Widget widget;
    public final int textColor;
    public final int titleSize;
    public final int dateSize;
    public final boolean showExtra;
    public final DateInfo settings;
    public final int accentColor;

    public CalendarRemoteViewsFactory(Calendar4x2Widget widget, int textColor, int titleSize, int dateSize,
                                      boolean showExtra, DateInfo settings, int accentColor) {
        this.widget = widget;
        this.textColor = textColor;
        this.titleSize = titleSize;
        this.dateSize = dateSize;
        this.showExtra = showExtra;
        this.settings = settings;
        this.accentColor = accentColor;
    }

    @Override
    public final RemoteViews createItemView(int position, Object data) {
        Calendar4x2Widget widget = this.widget;
        int textColor = this.textColor;
        int titleSize = this.titleSize;
        int dateSize = this.dateSize;
        boolean showExtra = this.showExtra;
        DateInfo settings = this.settings;
        int accentColor = this.accentColor;
        CalendarDay item = (CalendarDay) data;
        // Throws before any inflation when no widget was given.
        Objects.requireNonNull(widget);
        RemoteViews remoteViews;
        // A null item yields a null view, not an exception.
        if (item == null) {
            remoteViews = null;
        } else {
            CalendarDayViews viewsFactory = CalendarDayViews.inflate(widget);
            viewsFactory.dayText.setText(item.day);
            viewsFactory.dayText.views.setTextColor(viewsFactory.dayText.viewId, textColor);
            viewsFactory.dayText.views.setTextViewTextSize(viewsFactory.dayText.viewId, TypedValue.COMPLEX_UNIT_SP, titleSize);

            viewsFactory.subText.setText(item.subtitle);
            viewsFactory.subText.views.setTextColor(viewsFactory.subText.viewId, textColor);
            viewsFactory.subText.views.setTextViewTextSize(viewsFactory.subText.viewId, TypedValue.COMPLEX_UNIT_SP, dateSize);
            viewsFactory.subText.setVisibility(showExtra ? View.VISIBLE : View.GONE);
            // The day is compared as text: dayOfMonth is turned into a string and matched against
            // item.day. Only days inside the shown month qualify, so an outside day with the same
            // number stays plain.
            if (item.inMonth && Outlined.concat(new StringBuilder(), settings.dayOfMonth, "").equals(item.day)) {
                int selfColor = ColorHelper.contrastColor(accentColor);
                // The color is made opaque and the accent's alpha is applied separately, e.g.
                // 0x80FF0000 gives color 0xFFFF0000 with alpha 0x80.
                viewsFactory.background.setColor(0xFF000000 | accentColor);
                viewsFactory.background.setAlpha(Color.alpha(accentColor));
                // These override the text colors set above with the color
                // ColorHelper.contrastColor derives from the accent.
                viewsFactory.dayText.setTextColor(selfColor);
                viewsFactory.subText.setTextColor(selfColor);
            } else {
                // Alpha 0 hides the background on every other day.
                viewsFactory.background.setAlpha(0);
            }
            remoteViews = viewsFactory.root;
        }
        return remoteViews;
    }
}
