/*
 * Central registry and dispatcher for home-screen widgets. PROVIDERS pairs each AppWidgetProvider
 * subclass with the BaseAppWidget class it draws, and find maps either class name back to that
 * pair. A widget object is built fresh by reflection for every id and event, its onUpdateView runs
 * on the worker, and the RemoteViews are posted to the main looper. Taps come back as ACTION_CLICK
 * broadcasts to the widget's provider, which turns them into a refresh or an item click; other
 * non-system broadcasts reach each placed widget's onAction.
 */
package com.jalnezo.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.*;
import android.content.*;
import android.os.*;
import android.widget.RemoteViews;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.calendar.Calendar4x2Widget;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.news.DoubanMov4x2Widget;

import java.util.concurrent.*;
import java.util.function.Consumer;

import unnamed.*;

public enum AppWidgetCenter {
    INSTANCE;

    // A tap on the view of the extras' id, 0 being a refresh.
    public static final String ACTION_CLICK = "com.jalnezo.widget.CLICK";
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Every widget class needs an entry here, or find throws for it.
     */
    public static final Provider[] PROVIDERS = {new DoubanMov(), new Calendar(), new CheckIn()};

    // Renders and network calls, one at a time.
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    /**
     * Matches either the provider's own class name or its widget class name, so callers may pass
     * either; an unknown name throws IllegalArgumentException.
     */
    public static Provider find(String providerOrWidgetClass) {
        for (Provider provider : PROVIDERS) {
            if (provider.getClass().getName().equals(providerOrWidgetClass)
                    || provider.widgetClass.getName().equals(providerOrWidgetClass)) {
                return provider;
            }
        }
        throw new IllegalArgumentException(providerOrWidgetClass);
    }

    /**
     * Resolves the provider class registered for an existing widget id, then builds that
     * provider's widget class.
     */
    public BaseAppWidget create(Context context, int widgetId) {
        String provider = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId).provider.getClassName();
        return create(context, find(provider).widgetClass, widgetId);
    }

    /**
     * Needs a public (Context, int) constructor, since getConstructor sees only public ones; any
     * reflection failure becomes IllegalStateException.
     */
    public BaseAppWidget create(Context context, Class<? extends BaseAppWidget> widgetClass, int widgetId) {
        try {
            return widgetClass.getConstructor(Context.class, int.class).newInstance(context, widgetId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(BaseAppWidget widget) {
        render(widget, views -> AppWidgetManager.getInstance(widget.context).updateAppWidget(widget.widgetId, views));
    }

    public void render(BaseAppWidget widget, Consumer<RemoteViews> consumer) {
        worker.execute(() -> {
            // Runs on the worker, so onUpdateView may read disk or network before the views reach
            // the main thread.
            RemoteViews views = widget.onUpdateView(new WidgetParams(widget));
            MAIN.post(() -> consumer.accept(views));
        });
    }

    /**
     * Redraws every placed instance of one widget class with the application context; the null
     * manager is never read by Provider.onUpdate.
     */
    public void updateWidgets(Class<? extends BaseAppWidget> widgetClass) {
        Provider provider = find(widgetClass.getName());
        provider.onUpdate(UsageStatsUtils.getContext(), null, provider.widgetIds(UsageStatsUtils.getContext()));
    }

    public PendingIntent click(BaseAppWidget widget, int viewId) {
        Intent intent = new Intent(ACTION_CLICK).setClassName(widget.context, find(widget.getClass().getName()).getClass().getName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.widgetId).putExtra("view_id", viewId);
        // Request code widgetId * 31 + viewId keeps views apart: widget 5 gets 155 for refresh and
        // 157 for view 2, and FLAG_UPDATE_CURRENT refreshes the extras of a matching earlier
        // intent.
        return PendingIntent.getBroadcast(widget.context, widget.widgetId * 31 + viewId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static class Provider extends AppWidgetProvider {
        public final Class<? extends BaseAppWidget> widgetClass;

        public Provider(Class<? extends BaseAppWidget> widgetClass) { this.widgetClass = widgetClass; }

        public int[] widgetIds(Context context) { return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass())); }

        @Override
        public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
            for (int id : widgetIds) {
                INSTANCE.update(INSTANCE.create(context, widgetClass, id));
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // super runs first, so the standard appwidget actions still reach onUpdate.
            super.onReceive(context, intent);
            String action = intent.getAction();
            // A missing extra reads as 0, the refresh case.
            int viewId = intent.getIntExtra("view_id", 0);
            if (ACTION_CLICK.equals(action)) {
                BaseAppWidget widget = INSTANCE.create(context, widgetClass, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
                if (viewId == 0) {
                    widget.requestRefresh(context, intent.getExtras());
                } else {
                    widget.onItemClick(context, intent, viewId);
                }
            } else if (!action.startsWith("android.appwidget.")) {
                // A time or date change reaches every placed widget.
                for (int placed : widgetIds(context)) {
                    INSTANCE.create(context, widgetClass, placed).onAction(action, intent.getExtras());
                }
            }
        }
    }

    public static class DoubanMov extends Provider {
        public DoubanMov() { super(DoubanMov4x2Widget.class); }
    }

    public static class Calendar extends Provider {
        public Calendar() { super(Calendar4x2Widget.class); }
    }

    public static class CheckIn extends Provider {
        public CheckIn() { super(CheckInWidget.class); }
    }
}
