/*
 * A ViewModel subclass that adds nothing; only its type differs.
 */
package unnamed;

public class RootLayoutModel extends ViewModel {
    public RootLayoutModel(BaseRemoteViews views, int viewId) { super(views, viewId); }
}
