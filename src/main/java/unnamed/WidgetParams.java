package unnamed;

import android.appwidget.AppWidgetManager;
import android.graphics.Point;
import android.os.Bundle;

public class WidgetParams {
    // In px.
    public final Point size;
    public final WidgetConfig style;

    public WidgetParams(BaseAppWidget widget) {
        // Without the host's size, a cell counts 70dp less 30dp of margin.
        WidgetInfo info = widget.getClass().getAnnotation(WidgetInfo.class);
        Bundle options = AppWidgetManager.getInstance(widget.context).getAppWidgetOptions(widget.widgetId);
        size = new Point(
                SizeUtils.dp2px(widget.context, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, info.needWidth() * 70 - 30)),
                SizeUtils.dp2px(widget.context, options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, info.needHeight() * 70 - 30)));
        style = new WidgetConfig(widget.widgetId);
    }
}
