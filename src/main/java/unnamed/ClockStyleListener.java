package unnamed;

import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

import java.util.HashMap;
import java.util.Objects;

public final class ClockStyleListener implements RadioGroup.OnCheckedChangeListener {
    public final ClockStyleDesign holder;
    public final ConfigStore store;

    public ClockStyleListener(ClockStyleDesign holder, ConfigStore store) {
        this.holder = holder;
        this.store = store;
    }

    @Override  // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DesignSection item = this.holder;
        // Throws if no holder was supplied.
        Objects.requireNonNull(item);
        if (checkedId == R.id.clock_style_1111_show_rb) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("analog_2222_style", true);
            paramMap.put("bg", "color://-1");
            paramMap.put("bg_alpha", 255);
            item.applyConfig(paramMap);
        } else if (checkedId == R.id.clock_style_1111_hide_rb) {
            HashMap<String, Object> paramMap2 = new HashMap<>();
            paramMap2.put("analog_2222_style", false);
            paramMap2.put("bg", "color://2171169");
            paramMap2.put("bg_alpha", 255);
            item.applyConfig(paramMap2);
        }
    }
}
