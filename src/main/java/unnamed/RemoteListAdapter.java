/*
 * Fills a container with rows built from appwidget_list_row, each holding up to columns cells from
 * the factory.
 */
package unnamed;

import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;

import java.util.List;

public class RemoteListAdapter {
    public interface ItemFactory {
        RemoteViews createItemView(int position, Object data);
    }

    public static void fill(BaseAppWidget widget, RemoteViews parent, int containerId, List<?> items, int columns,
                            ItemFactory factory) {
        // Clearing first makes a repeated fill replace the list rather than append to it.
        parent.removeAllViews(containerId);
        for (int start = 0; start < items.size(); start += columns) {
            RemoteViews row = new BaseRemoteViews(widget, R.layout.appwidget_list_row);
            // The last row may be short: 5 items in 2 columns give rows of 2, 2 and 1. An empty
            // list adds no rows; columns must be positive or the loop never ends.
            for (int i = start; i < Math.min(start + columns, items.size()); i++) {
                RemoteViews cell = factory.createItemView(i, items.get(i));
                // A null cell is skipped, leaving its row shorter.
                if (cell != null) {
                    row.addView(R.id.row_layout, cell);
                }
            }
            parent.addView(containerId, row);
        }
    }
}
