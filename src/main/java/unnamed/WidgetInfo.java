/*
 * Widget metadata kept at runtime; WidgetParams reads needWidth and needHeight, in cells, to size
 * the widget.
 */
package unnamed;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface WidgetInfo {
    int previewViewApi();
    int previewHeight();
    int previewWidth();
    String widgetDescription();

    int needHeight();
    int needWidth();
    int widgetId();
    int searchId();
    String widgetName();
}
