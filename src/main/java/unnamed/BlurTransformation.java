/*
 * Blurs by scaling down and back up; the width and height arguments are not used.
 */
package unnamed;

import android.graphics.Bitmap;

// Shrinks by the radius, filtering, and grows back.
public class BlurTransformation implements BitmapTransformation {
    public final int radius;

    public BlurTransformation(int radius) { this.radius = radius; }

    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // A 200×100 source with radius 4 goes to 50×25 and back up; max(1, …) keeps tiny images at
        // 1 pixel or more, and a radius of 0 divides by zero.
        Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, source.getWidth() / radius),
                Math.max(1, source.getHeight() / radius), true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
