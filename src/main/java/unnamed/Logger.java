/*
 * Debug lines go under the tag Widget; println takes tag before priority, unlike Log.println.
 */
package unnamed;

import android.util.Log;

public class Logger {
    public static void log(String message) { Log.d("Widget", message); }
    public static void println(String tag, int priority, String message) { Log.println(priority, tag, message); }
}
