/*
 * Shows the DoubanMov widget's cached movie as plain text: title in corner brackets, rating, then
 * its text on a new line.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.widget.news.DoubanMov4x2Widget;

public class DoubanMovFunction extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast throws ClassCastException if the hosting activity belongs to any other widget
        // class.
        DoubanMovResp.DataDTO data = ((DoubanMov4x2Widget) SDKFunctionActivity.widgetOf(this)).loadCachedData();
        TextView textView = new TextView(getActivity());
        // With no cached data the TextView is returned empty.
        if (data != null) {
            textView.setText("「" + data.getMovTitle() + "」 " + data.getMovRating() + "\n" + data.getMovText());
        }
        return textView;
    }
}
