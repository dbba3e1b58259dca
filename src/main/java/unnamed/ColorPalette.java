/*
 * Extracts dominant colors from a bitmap: Builder samples a 48×48 copy, buckets the mostly opaque
 * pixels into coarse colors and counts them, and keeps the swatches sorted by count. Each named
 * getter returns the first swatch inside its saturation and value band.
 */
package unnamed;

import android.graphics.*;

import java.util.*;

public class ColorPalette {
    public final ArrayList<Swatch> swatches = new ArrayList<>();

    public List<Swatch> getSwatches() { return swatches; }

    // The most frequent swatch in the HSV ranges.
    public Swatch pick(float minSaturation, float maxSaturation, float minValue, float maxValue) {
        // The first match is the most common one only while swatches keeps the order generate
        // leaves; null when no swatch is in range.
        for (Swatch swatch : swatches) {
            float[] hsv = new float[3];
            Color.colorToHSV(swatch.rgb, hsv);
            if (hsv[1] >= minSaturation && hsv[1] <= maxSaturation && hsv[2] >= minValue && hsv[2] <= maxValue) {
                return swatch;
            }
        }
        return null;
    }

    public Swatch getVibrantSwatch() { return pick(0.5f, 1f, 0.6f, 1f); }
    public Swatch getLightVibrantSwatch() { return pick(0.3f, 0.6f, 0.8f, 1f); }
    public Swatch getDarkVibrantSwatch() { return pick(0.5f, 1f, 0f, 0.6f); }
    public Swatch getLightMutedSwatch() { return pick(0f, 0.3f, 0.7f, 1f); }
    public Swatch getMutedSwatch() { return pick(0f, 0.3f, 0.3f, 0.7f); }

    public static class Builder {
        public final Bitmap bitmap;

        public Builder(Bitmap bitmap) { this.bitmap = bitmap; }

        public ColorPalette generate() {
            int[] pixels = new int[48 * 48];
            // An unfiltered 48×48 sample, 2304 pixels whatever the source size.
            Bitmap.createScaledBitmap(bitmap, 48, 48, false).getPixels(pixels, 0, 48, 0, 0, 48, 48);
            HashMap<Integer, Integer> counts = new HashMap<>();
            for (int pixel : pixels) {
                if (Color.alpha(pixel) >= 128) {
                    // Keeps the top 4 bits of each channel, sets the low 4 bits to 8 and forces
                    // alpha to 0xFF: 0xFF3A7C15 falls in bucket 0xFF387818.
                    counts.merge(pixel & 0xF0F0F0 | 0xFF080808, 1, Integer::sum);
                }
            }
            ColorPalette palette = new ColorPalette();
            counts.forEach((rgb, population) -> palette.swatches.add(new Swatch(rgb, population)));
            // Largest population first; counts never pass 2304, so the subtraction cannot
            // overflow.
            palette.swatches.sort((a, b) -> b.population - a.population);
            return palette;
        }
    }

    public static class Swatch {
        public final int rgb;
        public final int population;
        public int titleTextColor;
        public int bodyTextColor;

        public Swatch(int rgb, int population) {
            this.rgb = rgb;
            this.population = population;
        }

        public void ensureTextColors() { titleTextColor = bodyTextColor = ColorHelper.contrastColor(rgb); }
    }
}
