/*
 * Builds one calendar cell's RemoteViews and wraps its day text, subtitle and background in view
 * models; inflate only calls the constructor.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;

public class CalendarDayViews {
    public final BaseRemoteViews root;
    public final TextViewModel dayText;
    public final TextViewModel subText;
    public final ImageViewModel background;

    public CalendarDayViews(BaseAppWidget widget) {
        // Each instance makes new RemoteViews, so every cell gets its own.
        root = new BaseRemoteViews(widget, R.layout.appwidget_calendar_day);
        dayText = new TextViewModel(root, R.id.day_tv);
        subText = new TextViewModel(root, R.id.sub_tv);
        background = new ImageViewModel(root, R.id.day_bg);
    }

    public static CalendarDayViews inflate(BaseAppWidget widget) { return new CalendarDayViews(widget); }
}
