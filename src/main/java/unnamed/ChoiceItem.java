package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.*;

public class ChoiceItem extends DesignSection {
    public final String[] labels;
    public final String[] values;

    public ChoiceItem(boolean bold, String title, String key, String[] labels, String[] values) {
        super(bold, title);
        this.key = key;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public View createView(Context context) {
        RadioGroup control = new RadioGroup(context);
        control.setOrientation(RadioGroup.HORIZONTAL);
        String current = store.get(key, String.class, values[0]);
        for (int i = 0; i < values.length; i++) {
            RadioButton button = new RadioButton(context);
            button.setText(labels[i]);
            control.addView(button);
            button.setChecked(values[i].equals(current));
            String value = values[i];
            button.setOnClickListener(v -> write(value));
        }
        return titled(context, control);
    }
}
