/*
 * A SeekBar section showing the stored Integer under key, or def, and storing every progress
 * change at once.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

public class SliderItem extends DesignSection {
    public final int def;
    public final int min;
    public final int max;

    public SliderItem(boolean bold, String title, int def, int min, int max) {
        super(bold, title);
        this.def = def;
        this.min = min;
        this.max = max;
    }

    @Override
    public View createView(Context context) {
        SeekBar control = new SeekBar(context);
        // setMin needs API 26; progress runs from min to max inclusive.
        control.setMin(min);
        control.setMax(max);
        // Only an Integer stored under key counts; any other stored type shows def.
        control.setProgress(store.get(key, Integer.class, def));
        // Attached after setProgress, so showing the stored value writes nothing.
        control.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { write(progress); }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {}
        });
        return titled(context, control);
    }
}
