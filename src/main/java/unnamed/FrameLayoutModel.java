/*
 * A ViewModel subclass that adds nothing; only its type differs.
 */
package unnamed;

public class FrameLayoutModel extends ViewModel {
    public FrameLayoutModel(BaseRemoteViews views, int viewId) { super(views, viewId); }
}
