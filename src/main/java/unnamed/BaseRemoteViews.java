/*
 * RemoteViews bound to the widget's app package; bindFillInIntent supplies the click extras for
 * each list row.
 */
package unnamed;

import android.content.Intent;
import android.widget.RemoteViews;

public class BaseRemoteViews extends RemoteViews {
    public BaseRemoteViews(BaseAppWidget widget, int layout) { super(widget.context.getPackageName(), layout); }
    public void bindFillInIntent(int viewId, Intent intent) { setOnClickFillInIntent(viewId, intent); }
}
