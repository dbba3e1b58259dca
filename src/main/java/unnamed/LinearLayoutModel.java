/*
 * A ViewModel subclass that adds nothing; only its type differs.
 */
package unnamed;

public class LinearLayoutModel extends ViewModel {
    public LinearLayoutModel(BaseRemoteViews views, int viewId) { super(views, viewId); }
}
