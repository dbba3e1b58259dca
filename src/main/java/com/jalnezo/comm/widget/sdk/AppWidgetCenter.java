package com.jalnezo.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.RemoteViews;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.widget.calendar.Calendar4x2Widget;
import com.jalnezo.widget.check.in.CheckInWidget;
import com.jalnezo.widget.news.DoubanMov4x2Widget;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.BaseAppWidget;
import unnamed.WidgetParams;

public enum AppWidgetCenter {
    INSTANCE;

    public static final String ACTION_REFRESH = "com.jalnezo.widget.REFRESH";
    public static final String ACTION_CLICK = "com.jalnezo.widget.CLICK";
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static final Provider[] PROVIDERS = {new DoubanMov(), new Calendar(), new CheckIn()};
    // Renders and network calls run here one at a time: the image steps block.
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static Provider find(String name) {
        for (Provider provider : PROVIDERS) {
            if (provider.getClass().getName().equals(name) || provider.widgetClass.getName().equals(name)) {
                return provider;
            }
        }
        throw new IllegalArgumentException(name);
    }

    public BaseAppWidget create(Context context, int widgetId) {
        String provider = AppWidgetManager.getInstance(context).getAppWidgetInfo(widgetId).provider.getClassName();
        return create(context, find(provider).widgetClass, widgetId);
    }

    public BaseAppWidget create(Context context, Class<? extends BaseAppWidget> widgetClass, int widgetId) {
        try {
            return widgetClass.getConstructor(Context.class, int.class).newInstance(context, widgetId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(BaseAppWidget widget) {
        worker.execute(() -> {
            RemoteViews views = widget.onUpdateView(new WidgetParams(widget));
            MAIN.post(() -> AppWidgetManager.getInstance(widget.context).updateAppWidget(widget.widgetId, views));
        });
    }

    public void updateWidgets(Class<? extends BaseAppWidget> widgetClass) {
        Provider provider = find(widgetClass.getName());
        provider.onUpdate(UsageStatsUtils.getContext(), null, provider.widgetIds(UsageStatsUtils.getContext()));
    }

    // A broadcast to the widget's provider, told apart from other widgets' by the request code.
    public PendingIntent broadcast(BaseAppWidget widget, String action, int viewId) {
        Intent intent = new Intent(action)
                .setComponent(new ComponentName(widget.context, find(widget.getClass().getName()).getClass()))
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget.widgetId)
                .putExtra("view_id", viewId);
        return PendingIntent.getBroadcast(widget.context, widget.widgetId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static class Provider extends AppWidgetProvider {
        public final Class<? extends BaseAppWidget> widgetClass;

        public Provider(Class<? extends BaseAppWidget> widgetClass) {
            this.widgetClass = widgetClass;
        }

        public int[] widgetIds(Context context) {
            return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, getClass()));
        }

        @Override
        public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
            for (int id : widgetIds) {
                INSTANCE.update(INSTANCE.create(context, widgetClass, id));
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            String action = intent.getAction();
            int id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
            if (ACTION_REFRESH.equals(action)) {
                INSTANCE.create(context, widgetClass, id).requestRefresh(context, intent.getExtras());
            } else if (ACTION_CLICK.equals(action)) {
                INSTANCE.create(context, widgetClass, id).onItemClick(context, intent, intent.getIntExtra("view_id", 0));
            } else if (!action.startsWith("android.appwidget.")) {
                // Such as a time or date change, for every placed widget.
                for (int placed : widgetIds(context)) {
                    INSTANCE.create(context, widgetClass, placed).onAction(action, intent.getExtras());
                }
            }
        }
    }

    public static class DoubanMov extends Provider {
        public DoubanMov() {
            super(DoubanMov4x2Widget.class);
        }
    }

    public static class Calendar extends Provider {
        public Calendar() {
            super(Calendar4x2Widget.class);
        }
    }

    public static class CheckIn extends Provider {
        public CheckIn() {
            super(CheckInWidget.class);
        }
    }
}
