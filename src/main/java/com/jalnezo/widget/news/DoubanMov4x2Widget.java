/*
 * Shows one movie entry from a remote API in a 4x2 home-screen widget, drawn over a blurred copy
 * of its poster with text colors taken from the poster. requestData fetches at most once per
 * calendar day, going by a stored timestamp; it saves the reply as JSON in the widget's storage
 * and then calls updateWidget. onUpdateView reads that JSON back through loadCachedData and builds
 * the remote views. Clicks, manual refreshes and style changes all go through requestData. Until
 * privacy consent is given, a status view replaces the content.
 */
package com.jalnezo.widget.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.example.raccoon.dialogwidget.R;
import com.google.gson.Gson;
import com.jalnezo.comm.widget.global.app.BaseApp;
import com.jalnezo.comm.widget.global.app.bean.DoubanMovResp;
import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;
import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.BackgroundViews;
import unnamed.BaseAppWidget;
import unnamed.BaseRemoteViews;
import unnamed.BitmapTransformation;
import unnamed.BlurTransformation;
import unnamed.ClockTextModel;
import unnamed.ColorHelper;
import unnamed.ColorPalette;
import unnamed.CommStatusFunction;
import unnamed.CropTransformation;
import unnamed.DoubanMovDesigner;
import unnamed.DoubanMovFunction;
import unnamed.FrameLayoutModel;
import unnamed.ImageLoader;
import unnamed.ImageViewModel;
import unnamed.LayoutRemoteViews;
import unnamed.LinearLayoutModel;
import unnamed.Logger;
import unnamed.LunarDate;
import unnamed.ModernBlurTransformation;
import unnamed.Outline;
import unnamed.RootLayoutModel;
import unnamed.ScaleDownTransformation;
import unnamed.SizeUtils;
import unnamed.SolarDate;
import unnamed.StatusViews;
import unnamed.StyleKeys;
import unnamed.StyleReader;
import unnamed.TextViewModel;
import unnamed.ViewModel;
import unnamed.WidgetConfig;
import unnamed.WidgetDesign;
import unnamed.WidgetInfo;
import unnamed.WidgetParams;

@WidgetDesign(DoubanMovDesigner.class)
@WidgetInfo(
        previewViewApi = Build.VERSION_CODES.N,
        previewHeight = 2,
        previewWidth = 4,
        widgetDescription = "",
        needHeight = 2,
        needWidth = 4,
        widgetId = 10116,
        searchId = 110116,
        widgetName = "豆瓣电影"
)
public class DoubanMov4x2Widget extends BaseAppWidget {

    public DoubanMov4x2Widget(Context context, int widgetId) {
        super(context, widgetId);
    }

    /**
     * A click with consent given first calls requestData(true), so any click may show a toast. It
     * then routes by view id: the root opens the movie screen only once cached data exists, and
     * otherwise asks for a refresh. Other view ids only trigger the fetch.
     */
    @Override
    public void onItemClick(Context context, Intent intent, int viewId) {
        if (BaseApp.instance.isPrivacyAgreed()) {
            requestData(true);
        }

        if (viewId == R.id.parent_layout) {
            if (loadCachedData() == null) {
                requestRefresh(context, null);
            } else {
                SDKFunctionActivity.startFunction(this, context, DoubanMovFunction.class, null);
            }
        } else if (viewId == R.id.comm_status_layout) {
            SDKFunctionActivity.startFunction(this, context, CommStatusFunction.class, null);
        }
    }

    /**
     * Starts a fetch without toasts and reports success at once; the enqueued request's callback
     * redraws the widget later if the reply is valid.
     */
    @Override
    public boolean onManualRefresh(WidgetConfig style) {
        requestData(false);
        return true;
    }

    @Override
    public void onStyleChanged(WidgetConfig style) {
        requestData(false);
    }

    /**
     * Only logs the action and redraws from whatever is cached; it never fetches.
     */
    @Override
    public void onAction(String action, Bundle extras) {
        Logger.log(action);
        updateWidget();
    }

    /**
     * The stored time defaults to 0, the epoch, which is never today, so the first call always
     * fetches. When the gate returns early and toast is true, the success toast still shows even
     * though nothing was fetched.
     */
    public void requestData(boolean toast) {
        if (DateUtils.isToday(storage.getLong("data_request_time", 0L))) {
            if (toast) {
                showToast(R.string.doubanmov_data_update_success);
            }
            return;
        }
        ApiClient.INSTANCE.getDoubanMov().enqueue(new ApiCallback<DoubanMovResp>() {
            @Override
            public void onResponse(ApiCall<DoubanMovResp> call, ApiResponse<DoubanMovResp> response) {
                try {
                    // The cache is read before the reply is checked, so its movie id can be
                    // compared with the new one.
                    DoubanMovResp.DataDTO cachedData = loadCachedData();
                    DoubanMovResp resp = response.body;
                    // All four must hold: HTTP 200, a non-null body, API code 0 and non-null data.
                    // Any other reply counts as a failure and, with toast set, is reported using
                    // the HTTP status message.
                    if (response.code() == HttpURLConnection.HTTP_OK && resp != null && resp.getCode() == 0 && resp.getData() != null) {
                        DoubanMovResp.DataDTO data = resp.getData();
                        // The request time is stored only when the movie id changes, so a reply
                        // with the same movie leaves it unset and the next request that day
                        // fetches again.
                        if (cachedData == null || !cachedData.getMovId().equals(data.getMovId())) {
                            //1,存储数据到sp中
                            storage.putString("data", new Gson().toJson(resp.getData()));
                            storage.putLong("data_request_time", System.currentTimeMillis());
                        }

                        // Redraws on every valid reply, including one whose movie id matches the
                        // cache and so wrote nothing.
                        updateWidget();
                        if (toast) {
                            showToast(R.string.doubanmov_data_update_success);
                        }
                    } else {
                        if (toast) {
                            showToast(R.string.doubanmov_data_update_fail_format, response.message());
                        }
                    }
                } catch (Exception e) {
                    // Exceptions thrown while reading the cache, comparing ids or storing the
                    // reply end up here, so a bad cache entry fails the request rather than the
                    // app.
                    Logger.println("DoubanMov4x2Widget", Log.ERROR,
                            Outline.errorBuilder(e, "request api error:").append(e.getMessage()).toString());
                    if (toast) {
                        showToast(R.string.doubanmov_data_update_fail_format, e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<DoubanMovResp> call, Throwable t) {
                // Called for transport-level failures where no HTTP response arrived.
                Logger.println("DoubanMov4x2Widget", Log.ERROR,
                        Outline.builder("request api error:").append(t.getMessage()).toString());
                if (toast) {
                    showToast(R.string.doubanmov_data_update_fail_format, t.getMessage());
                }
            }
        });
    }

    /**
     * Gson returns null for a null string, so an empty cache yields null. A malformed entry
     * throws, is caught and also yields null. Every caller treats null as "no data yet".
     */
    public final DoubanMovResp.DataDTO loadCachedData() {
        try {
            String json = storage.getString("data", null);
            return new Gson().fromJson(json, DoubanMovResp.DataDTO.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The preview is a fixed drawable cropped to fill the view; it does not depend on the cached
     * data or the style.
     */
    @Override
    public View onCreatePreview(WidgetParams wrapper) {
        ImageView previewView = new ImageView(UsageStatsUtils.getAppContext());
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        previewView.setImageResource(R.drawable.appwidget_news_img_preview_doubanmov_4x2);
        return previewView;
    }

    /**
     * Each view model wraps headLayout plus one view id, so all setters below write into that
     * single RemoteViews tree. The spacing style value is in dp and becomes a pixel count used
     * later as the blur radius: 8 dp at density 2 gives 16 px.
     */
    @Override
    public BaseRemoteViews onUpdateView(WidgetParams wrapper) {
        Point screenInfo = wrapper.size;  //长宽
        int customMinEdgeSpacing = StyleReader.getInt(wrapper.style, StyleKeys.SPACING);
        int mSpacing = SizeUtils.dp2px(context, customMinEdgeSpacing);

        BackgroundViews bgViews = new BackgroundViews(this, wrapper, false, true);
        // The background image is shown and its mask hidden. The image stays empty unless the blur
        // steps below succeed.
        bgViews.holder.bgImage.setVisibility(View.VISIBLE);
        bgViews.holder.bgMask.setVisibility(View.GONE);

        LayoutRemoteViews headLayout = new LayoutRemoteViews(this, R.layout.appwidget_news_douban_mov_4x2);
        HashMap<Integer, ViewModel> viewModelMap = new HashMap<>();

        ViewModel parentLayoutView = new RootLayoutModel(headLayout, R.id.parent_layout);
        viewModelMap.put(R.id.parent_layout, parentLayoutView);

        ViewModel imgRectLayoutView = new FrameLayoutModel(headLayout, R.id.bg_layout);
        viewModelMap.put(R.id.bg_layout, imgRectLayoutView);

        ImageViewModel picImgView = new ImageViewModel(headLayout, R.id.mov_img);
        ViewModel contextLayoutView = Outline.putAndCreateLayout(R.id.mov_img, viewModelMap, picImgView, headLayout, R.id.context_layout);
        viewModelMap.put(R.id.context_layout, contextLayoutView);

        LinearLayoutModel viewGroup = new LinearLayoutModel(headLayout, R.id.wrap_time);
        viewModelMap.put(R.id.wrap_time, viewGroup);

        ClockTextModel dayTvView = new ClockTextModel(headLayout, R.id.d_tv);
        viewModelMap.put(R.id.d_tv, dayTvView);

        ClockTextModel detailTvView = new ClockTextModel(headLayout, R.id.detail_tv);
        viewModelMap.put(R.id.detail_tv, detailTvView);

        TextViewModel lunarTvView = new TextViewModel(headLayout, R.id.lunar_tv);
        TextViewModel movTitleView = Outline.putAndCreateText(R.id.lunar_tv, viewModelMap, lunarTvView, headLayout, R.id.mov_title);
        viewModelMap.put(R.id.mov_title, movTitleView);

        //评分
        TextViewModel movRatingTvView = Outline.putGroupAndCreateText(R.id.mov_rating_wrap, viewModelMap,
                new LinearLayoutModel(headLayout, R.id.mov_rating_wrap), headLayout, R.id.mov_rating);
        TextViewModel movTextView = Outline.putAndCreateText(R.id.mov_rating, viewModelMap, movRatingTvView, headLayout, R.id.mov_txt);
        viewModelMap.put(R.id.mov_txt, movTextView);

        ViewModel emptyLayoutView = new FrameLayoutModel(headLayout, R.id.empty_layout);   //空内容
        viewModelMap.put(R.id.empty_layout, emptyLayoutView);

        // Clears whatever the layout resource places in bg_layout before adding the background, so
        // it holds exactly one background view.
        imgRectLayoutView.removeAllViews();
        imgRectLayoutView.views.addView(imgRectLayoutView.viewId, bgViews);

        //3，添加日期和农历 --------------------------------------------------------------------
        //x月 x日
        SolarDate solar = new SolarDate();
        LunarDate lunar = new LunarDate(solar);
        // Only the lunar date is set here, as month name, "月", then day name; the two clock text
        // models get no text in this method.
        lunarTvView.setText(lunar.getMonthName() + "月" + lunar.getDayName());

        //1，添加布局总显示、空显示--------------------------------------------------------------------
        if (BaseApp.instance.isPrivacyAgreed()) {
            contextLayoutView.setVisibility(View.VISIBLE);
            emptyLayoutView.setVisibility(View.GONE);

            //加载数据
            DoubanMovResp.DataDTO data = loadCachedData();
            // The label lets a failed image load jump straight to the click binding, which leaves
            // the title, text and rating unset.
            dataView:
            if (data != null) {
                //2，添加背景--------------------------------------------------------------------
                int[] colors;
                {
                    // The poster is loaded as a square on the widget's shorter side: an 800x400 px
                    // widget gives a 400x400 center crop. get() waits for the load to finish
                    // before continuing.
                    int picSizeWH = Math.min(screenInfo.x, screenInfo.y);
                    Bitmap bitmap;
                    try {
                        bitmap = ImageLoader.with(UsageStatsUtils.getAppContext())
                                .asBitmap()
                                .load(data.getMovPic())
                                .overrideSize(picSizeWH)
                                .centerCrop()
                                .submit()
                                .get();
                    } catch (Exception e) {
                        Logger.println("DoubanMov4x2Widget", Log.ERROR,
                                Outline.errorBuilder(e, "load net img error:").append(e.getMessage()).toString());
                        bitmap = null;
                    }
                    try {
                        //如果图片有问题，则加载默认图片
                        if (bitmap == null) {
                            bitmap = ImageLoader.with(UsageStatsUtils.getAppContext())
                                    .asBitmap()
                                    .loadResource(R.drawable.img_preview_bg)
                                    .overrideSize(picSizeWH)
                                    .centerCrop()
                                    .submit()
                                    .get();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        //默认图片也加载失败时，跳过内容设置
                        break dataView;
                    }
                    if (bitmap != null) {
                        picImgView.views.setImageViewBitmap(picImgView.viewId, bitmap);
                    }
                    try {
                        // 图片处理
                        ArrayList<BitmapTransformation> transformations = new ArrayList<>();
                        // Below Android 12 the poster is cropped and then blurred with the spacing
                        // radius, using 1 when spacing is 0. On Android 12 and later a
                        // ModernBlurTransformation takes no radius, so spacing has no effect
                        // there. Either way the output is widget width by square side, 800x400 in
                        // the example above.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            transformations.add(new CropTransformation());
                            transformations.add(new BlurTransformation(mSpacing != 0 ? mSpacing : 1));
                        } else {
                            transformations.add(new ModernBlurTransformation());
                        }
                        Bitmap blurBitmap = ImageLoader.with(context)
                                .asBitmap()
                                .loadBitmap(bitmap)
                                .transforms(transformations.toArray(new BitmapTransformation[0]))
                                .override(screenInfo.x, picSizeWH)
                                .submit().get();

                        // The blurred bitmap goes through ScaleDownTransformation(100) before
                        // reaching the background. If any step in this try fails, the background
                        // image stays empty but the text is still filled in.
                        Bitmap scaleBitmap = ImageLoader.with(context)
                                .asBitmap()
                                .loadBitmap(blurBitmap)
                                .transform(new ScaleDownTransformation(100))
                                .submit().get();
                        //写入bitmap
                        bgViews.holder.bgImage.setImageBitmap(scaleBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //动态配色 =======================================================================
                    ColorPalette p = new ColorPalette.Builder(bitmap)
                            .generate();

                    ColorPalette.Swatch swatch = p.getVibrantSwatch();
                    if (swatch == null) {
                        swatch = p.getLightVibrantSwatch();
                    }
                    if (swatch == null) {
                        swatch = p.getDarkVibrantSwatch();
                    }
                    if (swatch == null) {
                        swatch = p.getLightMutedSwatch();
                    }
                    if (swatch == null) {
                        swatch = p.getMutedSwatch();
                    }
                    if (swatch == null && p.getSwatches().size() > 0) {
                        swatch = p.getSwatches().get(0);
                    }
                    int colorBg;
                    int tvWrapColor;
                    int tvTitleColor;

                    if (swatch != null) {
                        // ORing with 0xFF000000 forces the alpha to 255, so 0x00123456 becomes
                        // 0xFF123456.
                        colorBg = swatch.rgb | 0xFF000000; //完全不透明(ARGB)
                        swatch.ensureTextColors();
                        int titleColor = swatch.titleTextColor;
                        // The check ignores alpha. A translucent white such as 0xB3FFFFFF is
                        // therefore replaced by opaque Color.WHITE, 0xFFFFFFFF, while any
                        // non-white color is kept as it is.
                        if (!(Color.red(titleColor) == 0xFF
                                && Color.green(titleColor) == 0xFF
                                && Color.blue(titleColor) == 0xFF)) {
                            tvTitleColor = titleColor;
                        } else {
                            tvTitleColor = Color.WHITE;
                        }

                        swatch.ensureTextColors();
                        // Body text uses the swatch's body color with alpha 221 of 255, slightly
                        // see-through.
                        tvWrapColor = ColorHelper.withAlpha(swatch.bodyTextColor, 221);
                    } else {
                        //取色失败时全部使用白色
                        colorBg = Color.WHITE;
                        tvWrapColor = Color.WHITE;
                        tvTitleColor = Color.WHITE;
                    }

                    // The order is background, title, body; only indices 1 and 2 are read below.
                    colors = new int[]{
                            colorBg, tvTitleColor, tvWrapColor
                    };
                }

                int movTitleColor = colors[1];
                int movWrapColor = colors[2];

                // The title is wrapped in corner brackets, so "Alive" is shown as 「Alive」.
                movTitleView.setText(Outline.builder("「")
                        .append(data.getMovTitle())
                        .append("」")
                        .toString()
                );

                movTitleView.setTextColor(movTitleColor);

                movTextView.setText(data.getMovText());
                movTextView.setTextColor(movWrapColor);

                // The rating gets no color here, so it keeps whatever color the layout gives it.
                movRatingTvView.setText(data.getMovRating());
            }

            //3，添加跳转--------------------------------------------------------------------
            if (isPreviewMode()) {
                //如果配置页面则禁用跳转
                // An empty fill-in intent keeps the preview from navigating.
                parentLayoutView.views.bindFillInIntent(parentLayoutView.viewId, new Intent());
            } else if (data == null) {
                //如果没有数据则直接刷新小组件
                parentLayoutView.setClickPendingIntent(getRefreshIntent());
            } else {
                //如果是正常的则需要跳转
                parentLayoutView.setClickPendingIntent(SDKFunctionActivity.getFunctionPendingIntent(this, DoubanMovFunction.class));
            }
        } else {
            // Without consent the content is hidden and the empty layout is cleared before a
            // single status view is added to it.
            contextLayoutView.setVisibility(View.GONE);

            emptyLayoutView.setVisibility(View.VISIBLE);
            emptyLayoutView.removeAllViews();
            RemoteViews statusView = new StatusViews(this, Color.BLACK, 1);
            // The status view's own background is replaced through a reflected
            // setBackgroundResource call with a white rounded bubble drawable.
            statusView.setInt(R.id.comm_status_layout, "setBackgroundResource", R.drawable.drawable_bubble_bg_radius_15dp_white);
            emptyLayoutView.views.addView(emptyLayoutView.viewId, statusView);
        }
        // The returned root carries every change made through the view models, since they all
        // write into headLayout.
        return headLayout;
    }
}
