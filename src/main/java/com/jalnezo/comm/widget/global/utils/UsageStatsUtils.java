/*
 * Static helpers: both getters return BaseApp.instance, and one rounds up to a power of two.
 */
package com.jalnezo.comm.widget.global.utils;

import android.content.Context;

import com.jalnezo.comm.widget.global.app.BaseApp;

public class UsageStatsUtils {
    public static Context getAppContext() { return BaseApp.instance; }
    public static Context getContext() { return BaseApp.instance; }
    /**
     * 5 gives highestOneBit(4) << 1 = 8, 8 gives 8, and n ≤ 1 gives 1.
     */
    public static int nextPowerOfTwo(int n) { return n <= 1 ? 1 : Integer.highestOneBit(n - 1) << 1; }
}
