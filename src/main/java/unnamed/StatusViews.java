/*
 * Builds a widget's status layout: the privacy text for status 1, the given text colour, and a
 * click routed through AppWidgetCenter for that view id.
 */
package unnamed;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public class StatusViews extends BaseRemoteViews {
    public StatusViews(BaseAppWidget widget, int textColor, int status) {
        super(widget, R.layout.appwidget_comm_status);
        // Status 1: no privacy consent.
        if (status == 1) {
            setTextViewText(R.id.comm_status_layout, widget.context.getString(R.string.comm_status_privacy));
        }
        // Any other status keeps the layout's own text.
        setTextColor(R.id.comm_status_layout, textColor);
        setOnClickPendingIntent(R.id.comm_status_layout, AppWidgetCenter.INSTANCE.click(widget, R.id.comm_status_layout));
    }
}
