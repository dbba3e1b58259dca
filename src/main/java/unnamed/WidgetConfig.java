/*
 * Each widget id gets its own preferences file, widget_style_ plus the id.
 */
package unnamed;

public class WidgetConfig extends ConfigStore {
    public WidgetConfig(int widgetId) { super("widget_style_" + widgetId); }
}
