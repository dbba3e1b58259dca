/*
 * Common background layer: an image and a mask whose visibility the caller picks, with the mask's
 * color and alpha taken from the widget style under StyleKeys.BG and BG_ALPHA.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.R;

public class BackgroundViews extends BaseRemoteViews {
    public final Holder holder = new Holder();

    public BackgroundViews(BaseAppWidget widget, WidgetParams params, boolean showImage, boolean showMask) {
        super(widget, R.layout.appwidget_comm_background);
        holder.bgImage = new ImageViewModel(this, R.id.bg_image);
        holder.bgMask = new ImageViewModel(this, R.id.bg_mask);
        holder.bgImage.setVisibility(showImage ? View.VISIBLE : View.GONE);
        holder.bgMask.setVisibility(showMask ? View.VISIBLE : View.GONE);
        holder.bgMask.setColor(Integer.parseInt(params.style.get(StyleKeys.BG, String.class, DesignDefaults.DEFAULT_BG).substring(8)));
        // Alpha falls back to 255 when the style holds no BG_ALPHA entry.
        holder.bgMask.setAlpha(params.style.get(StyleKeys.BG_ALPHA, Integer.class, 255));
    }

    public static class Holder {
        public ImageViewModel bgImage;
        public ImageViewModel bgMask;
    }
}
