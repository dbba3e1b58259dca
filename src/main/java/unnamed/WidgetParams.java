/*
 * Derives a widget's pixel size from its WidgetInfo cell counts and opens its style config.
 */
package unnamed;

import android.graphics.Point;

public class WidgetParams {
    // In px.
    public final Point size;
    public final WidgetConfig style;

    public WidgetParams(BaseAppWidget widget) {
        // 70dp a cell, less 30dp.
        WidgetInfo info = widget.getClass().getAnnotation(WidgetInfo.class);
        // A 4x2 widget gives 250x110dp; a widget class without WidgetInfo leaves info null and
        // throws here.
        size = new Point(SizeUtils.dp2px(widget.context, info.needWidth() * 70 - 30), SizeUtils.dp2px(widget.context, info.needHeight() * 70 - 30));
        style = new WidgetConfig(widget.widgetId);
    }
}
