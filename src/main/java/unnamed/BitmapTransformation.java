/*
 * One bitmap operation, given the source and a target size.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    Bitmap transform(Bitmap source, int width, int height);
}
