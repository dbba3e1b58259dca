/*
 * Shrinks a bitmap so its longer side is at most max, keeping the aspect ratio and ignoring the
 * requested width and height.
 */
package unnamed;

import android.graphics.Bitmap;

public class ScaleDownTransformation implements BitmapTransformation {
    public final int max;

    public ScaleDownTransformation(int max) { this.max = max; }

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // Capped at 1, so small images are never enlarged: max 100 on 400x300 gives 0.25, hence
        // 100x75.
        float scale = Math.min(1f, (float) max / Math.max(source.getWidth(), source.getHeight()));
        return Bitmap.createScaledBitmap(source, (int) Math.ceil(source.getWidth() * scale), (int) Math.ceil(source.getHeight() * scale), true);
    }
}
