/*
 * Hosts a widget-related Fragment in an Activity: the helpers build intents naming the Fragment
 * class in the "function" extra beside the widget id, and onCreate instantiates that class with
 * all extras as its arguments. Launched without a function, it acts as the configure page and
 * shows the class named by the widget's @WidgetDesign.
 */
package com.jalnezo.comm.widget.sdk.activity;

import android.app.*;
import android.appwidget.AppWidgetManager;
import android.content.*;
import android.os.Bundle;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import unnamed.*;

public class SDKFunctionActivity extends Activity {
    public static Intent functionIntent(BaseAppWidget widget, Class<? extends Fragment> function) {
        return new Intent(widget.context, SDKFunctionActivity.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.widgetId)
                .putExtra("function", function.getName());
    }

    public static void startFunction(BaseAppWidget widget, Context context, Class<? extends Fragment> function, Bundle args) {
        // NEW_TASK lets a non-Activity context, such as a widget callback, start it.
        Intent intent = functionIntent(widget, function).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(args == null ? intent : intent.putExtras(args));
    }

    public static PendingIntent getFunctionPendingIntent(BaseAppWidget widget, Class<? extends Fragment> function) {
        // The request code is the widget id and the function name sits only in extras, so all
        // function intents of one widget share one PendingIntent and the latest call's function
        // wins.
        return PendingIntent.getActivity(widget.context, widget.widgetId, functionIntent(widget, function),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The arguments are the activity's extras, so they hold the widget id.
     */
    public static BaseAppWidget widgetOf(Fragment function) {
        return AppWidgetCenter.INSTANCE.create(function.getActivity(),
                function.getArguments().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getIntent().getExtras();
        String function = args.getString("function");
        if (function == null) {
            // As the configure activity: the widget's design page, and the widget is kept.
            function = AppWidgetCenter.INSTANCE.create(this, args.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID))
                    .getClass().getAnnotation(WidgetDesign.class).value().getName();
            setResult(RESULT_OK, new Intent().putExtras(args));
        }
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(android.R.id.content, Fragment.instantiate(this, function, args)).commit();
        }
    }
}
