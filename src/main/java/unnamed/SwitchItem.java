package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Switch;

/**
 * A Switch section showing the stored Boolean under key, or def, and storing each toggle.
 */
public class SwitchItem extends DesignSection {
    public final boolean def;

    public SwitchItem(boolean bold, String title, boolean def) {
        super(bold, title);
        this.def = def;
    }

    @Override
    public View createView(Context context) {
        Switch control = new Switch(context);
        control.setChecked(store.get(key, Boolean.class, def));
        // Set after setChecked, so showing the stored state writes nothing; each toggle stores and
        // refreshes the page.
        control.setOnCheckedChangeListener((v, checked) -> write(checked));
        return titled(context, control);
    }
}
