/*
 * withAlpha replaces the top byte, so 0x123456 with 128 gives 0x80123456; contrastColor returns
 * black for light colors.
 */
package unnamed;

import android.graphics.Color;

public class ColorHelper {
    public static int withAlpha(int color, int alpha) { return (color & 0xFFFFFF) | (alpha << 24); }
    public static int contrastColor(int color) { return Color.luminance(color | 0xFF000000) > 0.5f ? Color.BLACK : Color.WHITE; }
}
