/*
 * Builds a bitmap in chained calls: one load method sets the source, override sets a target size,
 * and transforms queue steps in order. decode then reads the source, fails with IOException when
 * nothing decodes, and runs each step on the result. submit does all of this on the calling
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.*;

import java.io.*;
import java.net.URL;
import java.util.*;
import java.util.concurrent.*;

public class ImageLoader {
    public final Context context;

    public final ArrayList<BitmapTransformation> transformations = new ArrayList<>();
    /**
     * One of String URL, Integer resource id or Bitmap; each load method replaces it, so the last
     * call wins.
     */
    public Object source;

    /**
     * Zero, the default, means each step uses the current bitmap's own size for that side.
     */
    public int width;
    public int height;

    public ImageLoader(Context context) { this.context = context; }
    public static ImageLoader with(Context context) { return new ImageLoader(context); }
    /**
     * Returns this unchanged; a Bitmap is the only output.
     */
    public ImageLoader asBitmap() { return this; }

    public ImageLoader load(String url) { source = url; return this; }

    public ImageLoader loadResource(int resource) { source = resource; return this; }

    public ImageLoader loadBitmap(Bitmap bitmap) { source = bitmap; return this; }

    public ImageLoader overrideSize(int size) { return override(size, size); }

    public ImageLoader override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageLoader centerCrop() { return transform(new CropTransformation()); }
    public ImageLoader transform(BitmapTransformation transformation) { return transforms(transformation); }

    /**
     * Appends, so repeated calls stack steps and decode applies them in call order.
     */
    public ImageLoader transforms(BitmapTransformation... transformations) {
        this.transformations.addAll(Arrays.asList(transformations));
        return this;
    }

    /**
     * Decodes before returning; the future is already complete, and a failure is thrown here, not
     * from get().
     */
    public Future<Bitmap> submit() throws IOException { return CompletableFuture.completedFuture(decode()); }

    public Bitmap decode() throws IOException {
        Bitmap bitmap;
        if (source instanceof String) {
            // A relative URL is on the API server.
            try (InputStream in = new URL(new URL(ApiClient.INSTANCE.baseUrl()), (String) source).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            }
        } else if (source instanceof Integer) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) source);
        } else {
            // A null source stays null and leads to the IOException below; any other type throws
            // ClassCastException.
            bitmap = (Bitmap) source;
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        for (BitmapTransformation transformation : transformations) {
            // With override(100, 0) on a 400x300 bitmap, the first step is asked for 100x300.
            bitmap = transformation.transform(bitmap, width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
        }
        return bitmap;
    }
}
