package unnamed;

import android.content.Context;
import android.view.*;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;

public class ClockStyleDesign extends DesignSection {

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.appwidget_design_clock_style, null);
        ((RadioGroup) view.findViewById(R.id.clock_style_group)).setOnCheckedChangeListener(new ClockStyleListener(this, store));
        return view;
    }
}
