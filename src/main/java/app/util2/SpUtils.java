/*
 * Wraps named SharedPreferences files and keeps one cached wrapper per file name in a static map.
 * A blank name falls back to the "spUtils" file. Each write, remove or clear has a Sync variant
 * where true uses commit(), which writes before returning, and false uses apply(), which writes in
 * the background; the plain variants always use apply(). The getters fall back to false, -1, an
 * empty string or an empty set when a key is absent.
 */
package app.util2;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.cyretra.hzlc.driving.app.MyApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The isSync branches call commit(), which this lint check flags.
 */
@SuppressLint("ApplySharedPref")
public final class SpUtils {

    /**
     * Keyed by file name only, so a later getInstance with a different mode returns the wrapper
     * created with the first mode.
     */
    public static final Map<String, SpUtils> instances = new HashMap<>();
    public SharedPreferences prefs;

    /**
     * Returns true for null, empty or whitespace-only input. For example, "  " is blank and " a"
     * is not.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }


    /**
     * Both constructors open the file through the application context held by MyApplication.
     */
    public SpUtils(String name) {
        prefs = MyApplication.Companion.getCONTEXT().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SpUtils(String name, int mode) {
        prefs = MyApplication.Companion.getCONTEXT().getSharedPreferences(name, mode);
    }

    public static SpUtils getInstance() {
        return getInstance("", Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance(int mode) {
        return getInstance("", mode);
    }

    public static SpUtils getInstance(String name) {
        return getInstance(name, Context.MODE_PRIVATE);
    }

    /**
     * The second lookup inside the lock ensures two threads that both missed the first lookup do
     * not each create a wrapper for the same name.
     */
    public static SpUtils getInstance(String name, int mode) {
        if (isBlank(name)) {
            name = "spUtils";
        }
        SpUtils spUtils = instances.get(name);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = instances.get(name);
                if (spUtils == null) {
                    spUtils = new SpUtils(name, mode);
                    instances.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }

    public void putStringSetSync(@NonNull String key, Set<String> value, boolean isSync) {
        if (isSync) {
            // commit() returns whether the write succeeded, but that value is discarded here.
            prefs.edit().putStringSet(key, value).commit();
        } else {
            prefs.edit().putStringSet(key, value).apply();
        }
    }

    public void putBoolean(@NonNull String key, boolean value) {
        putBooleanSync(key, value, false);
    }

    public void putBooleanSync(@NonNull String key, boolean value, boolean isSync) {
        if (isSync) {
            prefs.edit().putBoolean(key, value).commit();
        } else {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    public void remove(@NonNull String key) {
        removeSync(key, false);
    }

    public void removeSync(@NonNull String key, boolean isSync) {
        if (isSync) {
            prefs.edit().remove(key).commit();
        } else {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Removes every key in this wrapper's file only, not in other named files.
     */
    public void clear() {
        clearSync(false);
    }


    public void clearSync(boolean isSync) {
        if (isSync) {
            prefs.edit().clear().commit();
        } else {
            prefs.edit().clear().apply();
        }
    }

    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    public boolean getBoolean(@NonNull String key) {
        return getBooleanOrDefault(key, false);
    }

    public boolean getBooleanOrDefault(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * The default is -1, so a stored -1 cannot be told apart from a missing key. contains or
     * getFloatOrDefault can tell them apart, and the same holds for getInt and getLong.
     */
    public float getFloat(@NonNull String key) {
        return getFloatOrDefault(key, -1f);
    }

    public float getFloatOrDefault(@NonNull String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public int getInt(@NonNull String key) {
        return getIntOrDefault(key, -1);
    }

    public int getIntOrDefault(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLong(@NonNull String key) {
        return getLongOrDefault(key, -1L);
    }

    public long getLongOrDefault(@NonNull String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getString(@NonNull String key) {
        return getStringOrDefault(key, "");
    }

    public String getStringOrDefault(@NonNull String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Collections.emptySet() is immutable. Sets returned by SharedPreferences must not be modified
     * either, so callers should copy before editing.
     */
    public Set<String> getStringSet(@NonNull String key) {
        return getStringSetOrDefault(key, Collections.emptySet());
    }

    public Set<String> getStringSetOrDefault(@NonNull String key, Set<String> defaultValue) {
        return prefs.getStringSet(key, defaultValue);
    }

    public void putFloat(@NonNull String key, float value) {
        putFloatSync(key, value, false);
    }

    public void putFloatSync(@NonNull String key, float value, boolean isSync) {
        if (isSync) {
            prefs.edit().putFloat(key, value).commit();
        } else {
            prefs.edit().putFloat(key, value).apply();
        }
    }

    public void putInt(@NonNull String key, int value) {
        putIntSync(key, value, false);
    }

    public void putIntSync(@NonNull String key, int value, boolean isSync) {
        if (isSync) {
            prefs.edit().putInt(key, value).commit();
        } else {
            prefs.edit().putInt(key, value).apply();
        }
    }

    public void putLong(@NonNull String key, long value) {
        putLongSync(key, value, false);
    }

    public void putLongSync(@NonNull String key, long value, boolean isSync) {
        if (isSync) {
            prefs.edit().putLong(key, value).commit();
        } else {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /**
     * Passing a null value makes SharedPreferences remove the key.
     */
    public void putString(@NonNull String key, String value) {
        putStringSync(key, value, false);
    }

    public void putStringSync(@NonNull String key, String value, boolean isSync) {
        if (isSync) {
            prefs.edit().putString(key, value).commit();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public void putStringSet(@NonNull String key, Set<String> value) {
        putStringSetSync(key, value, false);
    }
}
