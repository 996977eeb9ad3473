/*
 * Produces a device identifier and caches it both in memory and in key-value storage under
 * UDID_KEY. getUdid returns the in-memory value, then the stored value, and only then generates a
 * new one. Generation hashes the Android ID into a name-based UUID, or uses a random UUID when no
 * ID is available. It strips the dashes, prepends the prefix plus a one-character marker, and
 * saves the result, so even a random id stays the same across later calls once stored.
 */
package app.permission.notice

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.util.getMmkvString
import app.util.isNotEmptyOrNull
import app.util.setMmkv
import com.cyretra.hzlc.driving.app.MyApplication
import java.util.UUID

object DeviceId {
    const val UDID_KEY = "KEY_UDID"
    
    @Volatile
    private var cachedUdid: String? = null

    /**
     * 获取AndroidId 注意某些厂商androidId是重复的
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val androidId = Settings.Secure.getString(
            MyApplication.getInstance().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        // Null and the one listed value both become an empty string, which sends generateUdid to
        // the random-UUID branch.
        return if (androidId == null || "9774d56d682e549c" == androidId) "" else androidId
    }

    /**
     * 设备品牌
     */
    fun getManufacturer(): String = Build.MANUFACTURER

    /**
     * 设备型号
     */
    fun getModel(): String {
        val model = Build.MODEL ?: return ""
        // The pattern \s* removes all whitespace, so "Pixel 7 Pro" becomes "Pixel7Pro".
        return Regex("\\s*").replace(model.trim(), "")
    }

    fun getUdid(): String = getUdidWithPrefix("", true)

    /**
     * 生成唯一UDID
     * 规则：前缀 + 由androidId生成的UUID（去掉横线），无androidId时使用随机UUID
     *
     * @param prefix 前缀
     * @param isReal 为true时优先使用缓存的UDID，为false时重新生成
     */
    fun getUdidWithPrefix(prefix: String, isReal: Boolean): String {
        // With isReal false, a new id is always generated, and it overwrites both the cache and
        // the stored value.
        if (!isReal) {
            return generateUdid(prefix)
        } else {
            if (cachedUdid == null) {
                synchronized(this) {
                    if (cachedUdid == null) {
                        val udb = getMmkvString(UDID_KEY)
                        if (isNotEmptyOrNull(udb)) {
                            cachedUdid = udb
                        } else {
                            // Leaves the lock early. generateAndSave sets cachedUdid and stores
                            // it, so later calls return the cached value.
                            return generateUdid(prefix)
                        }
                    }
                }
            }
            return cachedUdid!!
        }
    }

    private fun generateUdid(precode: String): String {
        return try {
            val androidId = getAndroidId()
            if (!TextUtils.isEmpty(androidId)) {
                // The marker character differs by branch: "2" when an Android ID exists, "9"
                // otherwise or on any exception.
                generateAndSave(precode + "2", androidId)
            } else {
                generateAndSave(precode + "9", "")
            }
        } catch (e: Exception) {
            generateAndSave(precode + "9", "")
        }
    }

    private fun generateAndSave(precode: String, androidId: String): String {
        cachedUdid = buildUdid(precode, androidId)
        setMmkv(UDID_KEY, cachedUdid!!)
        return cachedUdid!!
    }

    private fun buildUdid(precode: String, androidId: String): String {
        val md5Id = if (androidId.isEmpty()) {
            UUID.randomUUID().toString()
        } else {
            // nameUUIDFromBytes gives an MD5-based version 3 UUID, so the same Android ID always
            // yields the same id. The result is 32 hex characters after the dashes are removed,
            // plus the prefix and marker, which makes 33 characters with an empty prefix.
            UUID.nameUUIDFromBytes(androidId.toByteArray()).toString()
        }
        return precode + md5Id.replace("-", "")
    }
}
