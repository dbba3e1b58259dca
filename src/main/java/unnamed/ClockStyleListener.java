/*
 * Applies one of two preset looks when the clock style radio selection changes: each known button
 * id builds a map with the analog style flag, background and background alpha and passes it to
 * holder.applyConfig. Any other id is ignored.
 */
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

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Objects.requireNonNull(holder);
        if (checkedId == R.id.clock_style_1111_show_rb) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("analog_2222_style", true);
            // The two presets differ only in the style flag and background string; both keep alpha
            // at 255, fully opaque.
            paramMap.put("bg", "color://-1");
            paramMap.put("bg_alpha", 255);
            holder.applyConfig(paramMap);
        } else if (checkedId == R.id.clock_style_1111_hide_rb) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("analog_2222_style", false);
            paramMap.put("bg", "color://2171169");
            paramMap.put("bg_alpha", 255);
            holder.applyConfig(paramMap);
        }
    }
}
