package unnamed;

import android.graphics.Bitmap;

public class BlurTransformation implements BitmapTransformation {
    public final int radius;

    public BlurTransformation(int radius) { this.radius = radius; }

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        blurRows(pixels, turned, w, h);
        blurRows(turned, pixels, h, w);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    // Averages each pixel over its row neighbours and writes the image transposed, so a second
    // call blurs the columns and turns it back.
    public void blurRows(int[] in, int[] out, int w, int h) {
        for (int i = 0; i < w * h; i++) {
            int x = i % w;
            int from = Math.max(0, x - radius);
            int to = Math.min(w - 1, x + radius);
            int color = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                int sum = 0;
                for (int k = from; k <= to; k++) {
                    sum += in[i - x + k] >>> shift & 0xFF;
                }
                color |= sum / (to - from + 1) << shift;
            }
            out[x * h + i / w] = color;
        }
    }
}
