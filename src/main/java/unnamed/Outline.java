package unnamed;

import java.util.Map;

/**
 * Registers a model under an id in a map and hands back a new model for another view id, plus
 * StringBuilder starters.
 */
public class Outline {
    public static StringBuilder builder(String text) { return new StringBuilder(text); }
    /**
     * Prefixes the exception's simple class name and a space, e.g. "IOException x" for text "x".
     */
    public static StringBuilder errorBuilder(Throwable e, String text) { return new StringBuilder(e.getClass().getSimpleName()).append(' ').append(text); }

    public static ViewModel putAndCreateLayout(int id, Map<Integer, ViewModel> map, ViewModel model, BaseRemoteViews views, int newId) {
        // The map keeps only the latest model per id; the returned model shares views but targets
        // newId.
        map.put(id, model);
        return new FrameLayoutModel(views, newId);
    }

    public static TextViewModel putAndCreateText(int id, Map<Integer, ViewModel> map, ViewModel model, BaseRemoteViews views, int newId) {
        map.put(id, model);
        return new TextViewModel(views, newId);
    }

    /**
     * Same as putAndCreateText, with the group stored as given.
     */
    public static TextViewModel putGroupAndCreateText(int id, Map<Integer, ViewModel> map, ViewModel group, BaseRemoteViews views, int newId) {
        return putAndCreateText(id, map, group, views, newId);
    }
}
