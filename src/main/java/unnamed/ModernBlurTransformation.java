package unnamed;

import android.graphics.Bitmap;

public class ModernBlurTransformation extends BlurTransformation {

    public ModernBlurTransformation() { super(25); }

    @Override
    public Bitmap transform(Bitmap source, int width, int height) { return super.transform(new CropTransformation().transform(source, width, height), width, height); }
}
