package unnamed;

import android.graphics.*;

import java.util.*;

public class ColorPalette {
    public final ArrayList<Swatch> swatches = new ArrayList<>();

    public List<Swatch> getSwatches() { return swatches; }

    public Swatch pick(float minSaturation, float maxSaturation, float minLightness, float maxLightness) {
        for (Swatch swatch : swatches) {
            int rgb = swatch.rgb;
            float max = Math.max(Color.red(rgb), Math.max(Color.green(rgb), Color.blue(rgb))) / 255f;
            float min = Math.min(Color.red(rgb), Math.min(Color.green(rgb), Color.blue(rgb))) / 255f;
            float lightness = (max + min) / 2;
            float saturation = max == min ? 0 : (max - min) / (1 - Math.abs(2 * lightness - 1));
            if (saturation >= minSaturation && saturation <= maxSaturation && lightness >= minLightness && lightness <= maxLightness) {
                return swatch;
            }
        }
        return null;
    }

    public Swatch getVibrantSwatch() { return pick(0.35f, 1f, 0.3f, 0.7f); }
    public Swatch getLightVibrantSwatch() { return pick(0.35f, 1f, 0.55f, 1f); }
    public Swatch getDarkVibrantSwatch() { return pick(0.35f, 1f, 0f, 0.45f); }
    public Swatch getLightMutedSwatch() { return pick(0f, 0.4f, 0.55f, 1f); }
    public Swatch getMutedSwatch() { return pick(0f, 0.4f, 0.3f, 0.7f); }

    public static class Builder {
        public final Bitmap bitmap;

        public Builder(Bitmap bitmap) { this.bitmap = bitmap; }

        public ColorPalette generate() {
            int[] pixels = new int[48 * 48];
            Bitmap.createScaledBitmap(bitmap, 48, 48, false).getPixels(pixels, 0, 48, 0, 0, 48, 48);
            HashMap<Integer, Integer> counts = new HashMap<>();
            for (int pixel : pixels) {
                if (Color.alpha(pixel) >= 128) {
                    counts.merge(pixel & 0xF0F0F0 | 0xFF080808, 1, Integer::sum);
                }
            }
            ColorPalette palette = new ColorPalette();
            counts.forEach((rgb, population) -> palette.swatches.add(new Swatch(rgb, population)));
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
