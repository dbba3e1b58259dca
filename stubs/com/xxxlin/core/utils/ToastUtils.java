// Stand-in for the outside library's ToastUtils: a plain Toast.
package com.xxxlin.core.utils;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {
    public static void show(CharSequence text, int duration) {
        Toast.makeText(ActivityThread.currentApplication(), text, duration).show();
    }
}
