/*
 * A design section showing the clock-style radio group; ClockStyleListener receives this section
 * and its store to handle selection changes.
 */
package unnamed;

import android.content.Context;
import android.view.*;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public class ClockStyleDesign extends DesignSection {
    @Override
    public View createView(Context context) {
        RadioGroup group = (RadioGroup) LayoutInflater.from(context).inflate(R.layout.appwidget_design_clock_style, null);
        group.setOnCheckedChangeListener(new ClockStyleListener(this, store));
        return group;
    }
}
