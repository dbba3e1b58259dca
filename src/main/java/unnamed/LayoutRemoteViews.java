package unnamed;

/**
 * Passes a widget and layout resource straight to BaseRemoteViews, adding nothing.
 */
public class LayoutRemoteViews extends BaseRemoteViews {
    public LayoutRemoteViews(BaseAppWidget widget, int layout) { super(widget, layout); }
}
