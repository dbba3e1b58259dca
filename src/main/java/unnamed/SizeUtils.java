/*
 * Rounds dp times display density: 10dp at density 2.75 gives 28px.
 */
package unnamed;

import android.content.Context;

public class SizeUtils {
    public static int dp2px(Context context, int dp) { return Math.round(dp * context.getResources().getDisplayMetrics().density); }
}
