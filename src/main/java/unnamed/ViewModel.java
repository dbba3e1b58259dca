/*
 * Binds one view id to a BaseRemoteViews; each setter records an action for that id, which takes
 * effect only when the views are applied.
 */
package unnamed;

import android.app.PendingIntent;

public class ViewModel {
    public final BaseRemoteViews views;
    public final int viewId;

    public ViewModel(BaseRemoteViews views, int viewId) {
        this.views = views;
        this.viewId = viewId;
    }

    public void setVisibility(int visibility) { views.setViewVisibility(viewId, visibility); }
    public void removeAllViews() { views.removeAllViews(viewId); }
    public void setClickPendingIntent(PendingIntent intent) { views.setOnClickPendingIntent(viewId, intent); }
}
