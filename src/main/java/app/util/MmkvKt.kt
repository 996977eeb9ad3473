/*
 * Thin wrappers over MmkvStore giving fixed defaults: missing strings become "", ints 0, booleans
 * false.
 */
@file:JvmName("MmkvKt")
package app.util

import app.permission.notice.MmkvStore

fun mMkvUtilClearAll() {
    MmkvStore.clearAll2()
}

fun getMmkvString(key: String) =
    MmkvStore.getString(key, "") ?: ""

fun getMmkvInt(key: String) = MmkvStore.getInt(key)

fun getMmkvInt(key: String, defaultValue: Int = 0) =
    MmkvStore.getInt(key, defaultValue)

fun getMmkvBoolean(key: String, defaultValue: Boolean = false) =
    MmkvStore.getBoolean(key, defaultValue)

/**
 * Value type is passed through untyped for MmkvStore to store.
 */
fun setMmkv(key: String, value: Any) {
    MmkvStore.putValue(key, value)
}
