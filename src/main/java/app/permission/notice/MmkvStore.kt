/*
 * Wraps the default MMKV instance, which is opened lazily on first access. put picks the matching
 * encode overload from the runtime type of the value. The typed getters return the caller's
 * default when a key is absent.
 */
package app.permission.notice

import com.tencent.mmkv.MMKV

object MmkvStore {
    /**
     * The !! throws NullPointerException on first access if defaultMMKV returns null.
     */
    private val defaultMmkv: MMKV by lazy { MMKV.defaultMMKV()!! }

    private fun getMmkv() = defaultMmkv

    // === 基础存储方法 ===
    
    fun <T> put(key: String, value: T) {
        // The when smart-casts the value so the right encode overload is chosen, since T itself is
        // erased. Any other type throws IllegalArgumentException.
        when (value) {
            is Int -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is String -> getMmkv().encode(key, value)
            is ByteArray -> getMmkv().encode(key, value)
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    /**
     * Unlike put, unsupported types such as a List are silently ignored instead of throwing.
     */
    fun putValue(key: String, value: Any) {
        when (value) {
            is Int, is Long, is Float, is Double, is Boolean, is String, is ByteArray -> 
                put(key, value)
            else -> return
        }
    }

    // === 读取方法 ===

    fun getString(key: String, default: String? = null): String? =
        getMmkv().decodeString(key, default)

    /**
     * 获取int类型数据
     *
     * @param key        key
     * @param defaultVal 默认数据
     */
    fun getInt(key: String, defaultVal: Int = 0): Int = getMmkv().decodeInt(key, defaultVal)

    /**
     * 获取布尔型数据
     *
     * @param key        key
     * @param defaultVal 默认数据
     */
    fun getBoolean(key: String, defaultVal: Boolean = false): Boolean =
        getMmkv().decodeBool(key, defaultVal)

    /**
     * 获取long类型数据
     *
     * @param key        key
     * @param defaultVal 默认数据
     */
    fun getLong(key: String, defaultVal: Long = 0): Long = getMmkv().decodeLong(key, defaultVal)

    // === 写入方法 ===

    /**
     * 记录int数据
     *
     * @param key        key
     * @param defaultVal 值
     */
    fun putInt(key: String, defaultVal: Int) {
        // Despite its name, defaultVal is the value written.
        getMmkv().encode(key, defaultVal)
    }

    // === 管理方法 ===

    fun clearAll2() {
        // Removes every key in the default instance.
        getMmkv().clearAll()
    }
}
