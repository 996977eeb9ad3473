/*
 * Each getter returns a fixed number. The four storage getters all return 1, so the storage type
 * and its request code are equal, and the other getters cover 2 to 25 without repeats.
 */
package app.permission.notice

/**
 * 权限类型：PermissionNotices 的键，也是权限弹窗的 type。
 * 1 is storage (on Android 11+ the all-files check), 2 is the camera.
 */
object PermissionType {
    fun getStorage() = 1
    fun getStorageType() = 1
    fun getRequestCode() = 1
    fun storageRequestCode() = 1
    fun getCamera() = 2
    fun getAlbum() = 3
    fun getPhone() = 4
    fun getPhoneState() = 5
    fun getContacts() = 6
    fun getSms() = 7
    fun getAlarm() = 8
    fun getAppList() = 9
    fun getCallShowRing() = 10
    fun getCallShowStorage() = 11
    fun getCleanStorage() = 12
    fun getClipboard() = 13
    fun getDeviceInfo() = 14
    fun getLocationBus() = 15
    fun getLocationNavigation() = 16
    fun getLocationType() = 17
    fun getLocationWatermark() = 18
    fun getLocationWeather() = 19
    fun getLocationWifi() = 20
    fun getMicrophoneMonitor() = 21
    fun getMicrophoneRecord() = 22
    fun getMusic() = 23
    fun getRingbackToneType() = 24
    fun getWallpaper() = 25
}
