/*
 * Sets text and text colour on one TextView of the shared views.
 */
package unnamed;

public class TextViewModel extends ViewModel {
    public TextViewModel(BaseRemoteViews views, int viewId) { super(views, viewId); }
    public void setText(CharSequence text) { views.setTextViewText(viewId, text); }
    public void setTextColor(int color) { views.setTextColor(viewId, color); }
}
