/*
 * Stores settings in a private SharedPreferences file named by the caller, opened through the
 * context from UsageStatsUtils.getContext(). Reads are typed and fall back to a default; writes
 * pick the editor call from the value's runtime type.
 */
package unnamed;

import android.content.*;

import com.jalnezo.comm.widget.global.utils.UsageStatsUtils;

public class ConfigStore {
    public final SharedPreferences prefs;

    public ConfigStore(String name) {
        prefs = UsageStatsUtils.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reading through getAll() means a missing key, or a value of another type such as an Integer
     * asked for as Long, gives def instead of throwing.
     */
    public <T> T get(String key, Class<T> type, T def) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : def;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply() updates memory at once and writes the file in the background.
        editor.apply();
    }

    public long getLong(String key, long def) { return get(key, Long.class, def); }
    public String getString(String key, String def) { return get(key, String.class, def); }
    public void putLong(String key, long value) { put(key, value); }
    public void putString(String key, String value) { put(key, value); }
}
