/*
 * Crops to exactly width by height with ThumbnailUtils.extractThumbnail, which keeps the centre of
 * the source.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

public class CropTransformation implements BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) { return ThumbnailUtils.extractThumbnail(source, width, height); }
}
