/*
 * A Fragment with a single agree button: a tap stores the privacy flag as true in the app
 * settings, queues a redraw of every placed widget of every provider, and closes the hosting
 * activity.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.*;
import android.widget.Button;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

public class CommStatusFunction extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button button = new Button(getActivity());
        button.setText(R.string.comm_status_agree);
        button.setOnClickListener(v -> {
            // Stored before any redraw is queued, so every render runs after it.
            BaseApp.instance.settings().put(BaseApp.PRIVACY_AGREED, true);
            for (AppWidgetCenter.Provider provider : AppWidgetCenter.PROVIDERS) {
                AppWidgetCenter.INSTANCE.updateWidgets(provider.widgetClass);
            }
            getActivity().finish();
        });
        return button;
    }
}
