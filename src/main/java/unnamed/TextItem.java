/*
 * A single-line EditText section showing the stored String or def, which stores the text when an
 * editor action fires.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public class TextItem extends DesignSection {
    public final String def;

    public TextItem(String title, String def) {
        super(false, title);
        this.def = def;
    }

    @Override
    public View createView(Context context) {
        EditText control = new EditText(context);
        control.setSingleLine();
        control.setText(store.get(key, String.class, def));
        control.setOnEditorActionListener((v, action, event) -> {
            write(v.getText().toString());
            // Returning false keeps the action's default handling; text left without an editor
            // action is never stored.
            return false;
        });
        return titled(context, control);
    }
}
