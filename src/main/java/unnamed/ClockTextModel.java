/*
 * A TextViewModel with nothing added.
 */
package unnamed;

public class ClockTextModel extends TextViewModel {
    public ClockTextModel(BaseRemoteViews views, int viewId) { super(views, viewId); }
}
