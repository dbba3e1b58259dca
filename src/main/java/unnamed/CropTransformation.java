package unnamed;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;

// Scales the bitmap to cover the asked size and keeps its centre.
public class CropTransformation implements BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) { return ThumbnailUtils.extractThumbnail(source, width, height); }
}
