/*
 * Sets bitmap, colour filter and image alpha on one ImageView of the shared views, the latter two
 * by method name through RemoteViews.setInt.
 */
package unnamed;

import android.graphics.Bitmap;

public class ImageViewModel extends ViewModel {
    public ImageViewModel(BaseRemoteViews views, int viewId) { super(views, viewId); }
    public void setImageBitmap(Bitmap bitmap) { views.setImageViewBitmap(viewId, bitmap); }
    public void setColor(int color) { views.setInt(viewId, "setColorFilter", color); }
    public void setAlpha(int alpha) { views.setInt(viewId, "setImageAlpha", alpha); }
}
