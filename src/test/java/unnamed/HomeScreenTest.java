/*
 * Drives three widgets end to end under Robolectric: binds them, taps through privacy consent,
 * points the API client at a local file server, then checks toasts and rendered texts, opens
 * design pages, and checks that a slider change reaches the widget's config. settle() follows
 * every action because widget work runs on the main looper and on AppWidgetCenter's worker.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.*;
import android.content.*;
import android.graphics.*;
import android.os.*;
import android.view.*;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.io.*;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

// The start: plays the home screen against the stub server on stubs/data.
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Ids are given out in order from 1, one per placed widget.
     */
    int nextId = 1;

    // Binds a widget and sends it the first update.
    int place(Class<? extends AppWidgetCenter.Provider> provider) throws Exception {
        // Registering the id with the shadow manager first lets the update find a bound widget and
        // lets view(id) return its views later.
        AppWidgetProviderInfo info = new AppWidgetProviderInfo();
        info.provider = new ComponentName(BaseApp.instance, provider);
        shadowOf(AppWidgetManager.getInstance(BaseApp.instance)).addBoundWidget(nextId, info);
        // Delivers the update broadcast straight to a new provider instance for just this id.
        provider.getConstructor().newInstance().onReceive(BaseApp.instance, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{nextId}));
        settle();
        return nextId++;
    }

    /**
     * Four rounds of draining the main looper, then waiting until an empty task has run on the
     * worker, so work that hops between the two threads several times finishes.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AppWidgetCenter.INSTANCE.worker.submit(() -> { }).get();
        }
    }

    /**
     * The views the shadow manager holds for the widget id, as last updated.
     */
    static View view(int id) {
        return shadowOf(AppWidgetManager.getInstance(BaseApp.instance)).getViewFor(id);
    }

    static void tap(int id, int viewId) throws Exception {
        // Clicks the inflated view, so its pending intent fires, then settles.
        view(id).findViewById(viewId).performClick();
        settle();
    }

    /**
     * Depth-first text of every TextView, each followed by "|"; a view that is not VISIBLE drops
     * its whole subtree, so TextViews A and hidden B give "A|".
     */
    static String texts(View view) {
        StringBuilder builder = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "|" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            builder.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return view.getVisibility() == View.VISIBLE ? builder.toString() : "";
    }

    static ViewGroup open(Intent intent) throws Exception {
        // Prefers the activity a tap just started, else the given intent, so open(null) needs a
        // preceding tap that started one.
        Intent started = shadowOf(BaseApp.instance).getNextStartedActivity();
        ViewGroup view = Robolectric.buildActivity(SDKFunctionActivity.class, started != null ? started : intent)
                .setup().get().findViewById(android.R.id.content);
        settle();
        return view;
    }

    // Draws the view to target/screens and prints its texts.
    static String screen(View view, int width, int height, String name) throws IOException {
        // Exact measure specs force the given pixel size.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (OutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(name + ": " + texts(view));
        return texts(view);
    }

    @Test
    public void run() throws Exception {
        // Sets Robolectric's clock to real time so the widgets' dates agree with the SolarDate
        // checks below.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Port 0 lets the OS pick a free port; the trailing slash lets relative paths resolve
        // under the base.
        String base = "http://127.0.0.1:" + ApiServer.start(Path.of("stubs/data"), 0).getAddress().getPort() + "/";
        int douban = place(AppWidgetCenter.DoubanMov.class);
        int calendar = place(AppWidgetCenter.Calendar.class);
        int checkIn = place(AppWidgetCenter.CheckIn.class);
        // Before consent the status text is the only visible text.
        assertEquals("请先同意隐私政策|", screen(view(douban), 250, 110, "1_douban_no_consent"));
        tap(douban, R.id.comm_status_layout);
        // Opens the activity the status tap started; its first child is clicked, after which the
        // widgets load data below.
        ViewGroup status = open(null);
        screen(status, 320, 400, "2_comm_status");
        status.getChildAt(0).performClick();
        settle();
        // null/ has a movie without data and no check-ins.
        BaseApp.instance.settings().put(ApiClient.BASE_URL, base + "null/");
        tap(douban, R.id.parent_layout);
        tap(checkIn, R.id.check_in_title);
        // The check-in sync failure toast carries the server's 404 reason phrase.
        assertEquals("同步失败：Not Found", ShadowToast.getTextOfLatestToast());
        // Back to the data root, so the same taps now succeed.
        BaseApp.instance.settings().put(ApiClient.BASE_URL, base);
        tap(douban, R.id.parent_layout);
        tap(checkIn, R.id.check_in_title);
        // The expected lunar label is computed for today, with 月 put back between month and day.
        LunarDate lunar = new LunarDate(new SolarDate());
        assertTrue(screen(view(douban), 250, 110, "3_douban")
                .endsWith(lunar.getMonthName() + "月" + lunar.getDayName() + "|「肖申克的救赎」|9.7|希望让人自由。|"));
        // Today's day of month must appear as a whole text cell.
        assertTrue(screen(view(calendar), 250, 200, "4_calendar").contains("|" + new SolarDate().dayOfMonth + "|"));
        // The data root holds two check-ins.
        assertEquals("已同步 2 条数据", ShadowToast.getTextOfLatestToast());
        assertEquals("打卡（点击同步）|早起|跑步|", screen(view(checkIn), 110, 110, "5_check_in"));
        Intent configure = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, calendar);
        // The calendar's id opens its design page; the tab titles must appear in order.
        assertTrue(screen(open(configure), 320, 520, "6_design_calendar").contains("|应用|图标|背景|文字|形状|"));
        // Child 2 of the page root is the items column, after preview and tab row; its first item
        // is the spacing slider.
        ViewGroup items = (ViewGroup) ((ViewGroup) open(configure.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, douban)).getChildAt(0)).getChildAt(2);
        screen((View) items.getParent(), 320, 400, "7_design_douban");
        ((android.widget.SeekBar) ((ViewGroup) items.getChildAt(0)).getChildAt(1)).setProgress(8);
        // A new WidgetConfig for the same id reads the value the slider just stored.
        assertEquals(8, StyleReader.getInt(new WidgetConfig(douban), StyleKeys.SPACING));
        tap(douban, R.id.parent_layout);
        // The DoubanMov function screen shows the cached movie, title then rating.
        assertTrue(texts(open(null)).startsWith("「肖申克的救赎」 9.7"));
    }
}
