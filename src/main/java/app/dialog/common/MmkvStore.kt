/*
 * Wraps the app.util MMKV helpers in an object whose methods Java can call statically, mapping
 * typed reads and writes onto setMmkv and the getMmkv functions. Reads apply a default: strings
 * and ints treat a stored empty string or zero as absent, so those values can come back as the
 * caller's default.
 */
package app.dialog.common

import app.util.getMmkvBoolean
import app.util.getMmkvInt
import app.util.getMmkvString
import app.util.mMkvUtilClearAll
import app.util.setMmkv

object MmkvStore {
    @JvmStatic
    @JvmOverloads
    fun putString(key: String, value: String?) {
        // A null value is stored as an empty string, which getString then reports as the default.
        setMmkv(key, value.orEmpty())
    }

    @JvmStatic
    @JvmOverloads
    fun getString(key: String, default: String = ""): String {
        val value = getMmkvString(key)
        return if (value.isEmpty()) default else value
    }

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        setMmkv(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return getMmkvBoolean(key, default)
    }

    @JvmStatic
    fun putInt(key: String, value: Int) {
        setMmkv(key, value)
    }

    @JvmStatic
    @JvmOverloads
    fun getInt(key: String, default: Int = 0): Int {
        val value = getMmkvInt(key)
        // Example: with 0 stored, getInt(k, 5) returns 5, while getInt(k) returns 0.
        return if (value == 0 && default != 0) default else value
    }

    @JvmStatic
    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> setMmkv(key, value)
            null -> putString(key, null)
            is String -> putString(key, value)
            else -> putString(key, value.toString())
        }
    }

    @JvmStatic
    fun clearAll() {
        mMkvUtilClearAll()
    }
}
