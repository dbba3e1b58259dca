package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

// The start: plays the home screen against the stub server on the default URL. Its helpers serve the tests.
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
    static int nextId = 1;

    // Binds a widget to the provider as a launcher does, then hands the provider its first update.
    public static int place(Class<? extends AppWidgetCenter.Provider> provider) throws Exception {
        int id = nextId++;
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(BaseApp.instance, provider);
        shadowOf(AppWidgetManager.getInstance(BaseApp.instance)).addBoundWidget(id, info);
        provider.getConstructor().newInstance().onReceive(BaseApp.instance, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        settle();
        return id;
    }

    // Waits for the worker and the main thread until both are idle.
    public static void settle() {
        try {
            for (int i = 0; i < 4; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                AppWidgetCenter.INSTANCE.worker.submit(() -> { }).get();
            }
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static View view(int id) {
        return shadowOf(AppWidgetManager.getInstance(BaseApp.instance)).getViewFor(id);
    }

    // The texts of the shown text views, in order.
    public static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            builder.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return builder.toString();
    }

    public static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(SDKFunctionActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    public static void screen(View view, int width, int height, String name) throws IOException {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF607D8B);
        view.draw(new Canvas(bitmap));
        Files.createDirectories(Path.of("target/screens"));
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + name + "] " + texts(view));
    }

    @Test
    public void run() throws Exception {
        int douban = place(AppWidgetCenter.DoubanMov.class);
        screen(view(douban), 250, 110, "douban_no_consent");
        view(douban).findViewById(com.example.raccoon.dialogwidget.R.id.comm_status_layout).performClick();
        settle();
        Intent started = shadowOf(BaseApp.instance).getNextStartedActivity();
        System.out.println("started " + started);
    }
}
