/*
 * Maps each permission type id from PermissionType to a TopPermissionBean that holds the Chinese
 * text and icon shown when explaining why that permission is requested. The map is built once in
 * the static initializer, when the class is first loaded. It is exposed through the static notices
 * field and through the getNotices accessor on the single INSTANCE. Three entries embed the
 * application name, which is read from the app's resources at load time, so the application
 * instance must be reachable before anything touches this class. setNotices swaps the map for
 * every caller, because the field is static.
 */
package app.permission.notice;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.app.MyApplication;
import com.cyretra.hzlc.driving.bean.TopPermissionBean;

import kotlin.collections.MapsKt;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 权限详细说明类
 */
public final class PermissionNotices {
    /**
     * Static fields initialize in textual order, so INSTANCE is created before the static block
     * fills notices. The empty constructor does not depend on the map.
     */
    @NotNull
    public static final PermissionNotices INSTANCE = new PermissionNotices();

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private PermissionNotices() {
    }

    /**
     * Returns the shared static map, not a per-instance copy. The default map is read-only, so
     * callers must not put into it.
     */
    @NotNull
    public final Map<Integer, TopPermissionBean> getNotices() {
        return notices;
    }

    /**
     * Although it is called on an instance, this assigns the static field, so the new map replaces
     * lookups for all callers, including those that read notices directly.
     */
    public final void setNotices(@NotNull Map<Integer, TopPermissionBean> notices) {
        this.notices = notices;
    }


    /**
     * Keyed by the int ids from PermissionType. A get for an id with no entry returns null, so
     * callers need a fallback for types not listed below.
     */
    @NotNull
    public static Map<Integer, TopPermissionBean> notices;

    static {
        // The builder map is raw and mutable only until build is called below. If two
        // PermissionType getters return the same id, the later put silently replaces the earlier
        // entry, so ids must stay distinct for every notice to survive.
        Map map = MapsKt.createMapBuilder();
        // The constructor arguments are, in order: title, short explanation, icon resource, longer
        // prompt text and short permission name. Several entries reuse an icon or repeat the same
        // text in both explanation slots.
        map.put(PermissionType.INSTANCE.getCamera(), new TopPermissionBean(
                "相机权限使用说明",
                "用于拍摄图片和视频，请开启权限，方便您继续使用功能",
                R.mipmap.icon_permission_camera,
                "需要访问您的“相机权限”，才能拍摄图片和视频，请开启权限，方便您继续使用功能",
                "相机"
        ));

        map.put(PermissionType.INSTANCE.getStorage(),
                new TopPermissionBean(
                        "存储权限使用说明",
                        "用于读取和写入相册内容，请开启权限",
                        R.mipmap.icon_permission_storage,
                        "需要访问您的“存储权限”，用于读取和写入相册内容，请开启权限",
                        "存储"
                ));

        map.put(PermissionType.INSTANCE.getPhone(),
                new TopPermissionBean(
                        "电话权限使用说明",
                        "来电秀功能需要开启电话权限，以拨打和管理通话，请开启权限",
                        R.mipmap.icon_permission_phone,
                        "来电秀功能需要开启电话权限，以拨打和管理通话，请开启权限",
                        "电话")
        );

        map.put(PermissionType.INSTANCE.getAlbum(),
                new TopPermissionBean(
                        "相册权限使用说明",
                        "用于读取相册内容，请开启权限",
                        R.mipmap.icon_permission_wallpaper,
                        "用于读取相册内容，请开启权限",
                        "相册"
                ));

        // The longer prompt wraps the app name in Chinese quotation marks. This getString call
        // runs during class initialization, so a failure here stops the class from loading and
        // every later use of it fails.
        map.put(PermissionType.INSTANCE.getSms(),
                new TopPermissionBean(
                        "短信权限使用说明",
                        "用于用户快捷发送短信",
                        R.mipmap.icon_permission_ls,
                        "“" + MyApplication.Companion.getInstance().getString(com.umeng.umzid.R.string.app_name) + "”请求访问您的短信权限，用于用户快捷发送短信",
                        "信息"
                ));
        map.put(PermissionType.INSTANCE.getWallpaper(), new TopPermissionBean(
                "修改桌面壁纸权限使用说明",
                "用于更换桌面壁纸，需要您授权相应的权限",
                R.mipmap.icon_permission_wallpaper,
                "用于更换桌面壁纸，需要您授权相应的权限",
                "壁纸"
        ));

        map.put(PermissionType.INSTANCE.getContacts(),
                new TopPermissionBean(
                        "开启通讯录权限使用说明",
                        "通讯录传输功能需要开启通讯录权限，以获取和写入通讯录，请开启权限",
                        R.mipmap.icon_permission_ls,
                        "通讯录传输功能需要开启通讯录权限，以获取和写入通讯录，请开启权限",
                        "通讯录"
                ));


        map.put(PermissionType.INSTANCE.getMusic(),
                new TopPermissionBean(
                        "音乐权限使用说明",
                        "用于读取和写入本地音频文件，请开启权限",
                        R.mipmap.icon_permission_ls,
                        "用于读取和写入本地音频文件，请开启权限",
                        "音乐"
                ));

        // The record and monitor entries share the short name and icon but carry different
        // explanations, so the text shown depends on which type id the caller looks up.
        map.put(PermissionType.INSTANCE.getMicrophoneRecord(),
                new TopPermissionBean(
                        "麦克风权限说明",
                        "用于录制人声，宠物声音，请开启权限",
                        R.mipmap.icon_permission_microphone,
                        "用于录制人声，宠物声音，请开启权限",
                        "麦克风"
                ));

        map.put(PermissionType.INSTANCE.getMicrophoneMonitor(),
                new TopPermissionBean(
                        "麦克风权限使用说明",
                        "需要访问您的“麦克风权限”，用于监控录制声音，请开启权限",
                        R.mipmap.icon_permission_microphone,
                        "用于监控录制声音，请开启权限",
                        "麦克风"
                ));

        map.put(PermissionType.INSTANCE.getClipboard(), new TopPermissionBean(
                "剪贴板权限使用说明",
                "是否允许读取剪切板功能，便于您更快发送相关反馈邮件！",
                R.mipmap.icon_permission_clipboard,
                "是否允许读取剪切板功能，便于您更快发送相关反馈邮件！",
                "剪贴板"
        ));

        map.put(PermissionType.INSTANCE.getAlarm(),
                new TopPermissionBean(
                        "闹钟存储权限使用说明",
                        "为确保闹钟正常响铃，需要您授权相应的存储权限",
                        R.mipmap.icon_permission_alarm,
                        "为确保闹钟正常响铃，需要您授权相应的存储权限",
                        "闹钟"
                ));

        // Like the SMS entry, this reads the app name at class load, so it has the same timing
        // requirement.
        map.put(PermissionType.INSTANCE.getDeviceInfo(),
                new TopPermissionBean(
                        "修改系统权限弹窗使用说明",
                        "用于读取设备号码，保证您的图片、音视频在手机上正常使用，请开启权限",
                        R.mipmap.icon_permission_system,
                        "“" + MyApplication.Companion.getInstance().getString(com.umeng.umzid.R.string.app_name) + "”需要获取您的设备信息权限,用于读取设备号码，保证您的图片、音视频在手机上正常使用",
                        "设备信息"
                ));

        map.put(PermissionType.INSTANCE.getAppList(),
                new TopPermissionBean(
                        "应用列表权限使用说明",
                        "用于识别不同软件以进行针对化病毒查杀，请开启权限",
                        R.mipmap.icon_permission_app,
                        "需要访问您的“应用列表权限”，用于识别不同软件以进行针对化病毒查杀，请开启权限",
                        "应用列表"
                ));

        // Shares the short name "存储" with the storage and clean-storage entries. Only the type id
        // tells these entries apart.
        map.put(PermissionType.INSTANCE.getCallShowStorage(),
                new TopPermissionBean(
                        "来电秀存储权限使用说明",
                        "用于用户来电视频、铃声的播放和显示，请开启权限",
                        R.mipmap.icon_permission_call,
                        "“" + MyApplication.Companion.getInstance().getString(com.umeng.umzid.R.string.app_name) + "”请求访问您的照片与音视频，用于用户来电视频、铃声的播放和显示",
                        "存储"
                ));

        map.put(PermissionType.INSTANCE.getCallShowRing(),
                new TopPermissionBean(
                        "铃声权限使用说明",
                        "若设置有声音的来电秀，需打开声音开关",
                        R.mipmap.icon_permission_call,
                        "若设置有声音的来电秀，需打开声音开关（需注意下设置里面的声音与振动及铃声也需要打开哦）",
                        "铃声"
                ));

        map.put(PermissionType.INSTANCE.getCleanStorage(),
                new TopPermissionBean(
                        "清理存储权限使用说明",
                        "提供全面的管理文件服务，请开启权限",
                        R.mipmap.icon_permission_phone,
                        "需要访问您的“存储权限”，提供全面的管理文件服务，请开启权限",
                        "存储"
                ));

        // Reuses the ring title and short name of the call-show ring entry under a separate id,
        // with a different icon and purpose text.
        map.put(PermissionType.INSTANCE.getPhoneState(),
                new TopPermissionBean(
                        "铃声权限使用说明",
                        "用于访问读取通话状态和移动网络信息，请开启权限",
                        R.mipmap.icon_permission_ring,
                        "需要访问您的“铃声权限”，访问读取通话状态和移动网络信息，请开启权限",
                        "铃声"
                ));


        // The five location entries below share title, icon and short name. They differ only in
        // the purpose wording in the two explanation texts.
        map.put(PermissionType.INSTANCE.getLocationWifi(),
                new TopPermissionBean(
                        "位置权限使用说明",
                        "基于您的位置信息提供附近WiFi信息，请开启权限",
                        R.mipmap.icon_permission_location,
                        "需要访问您的“定位权限”，基于您的位置信息提供附近WiFi信息，请开启权限",
                        "位置"
                ));

        map.put(PermissionType.INSTANCE.getLocationWeather(),
                new TopPermissionBean(
                        "位置权限使用说明",
                        "基于您的位置信息提供当地天气信息，请开启权限",
                        R.mipmap.icon_permission_location,
                        "需要访问您的“定位权限”，基于您的位置信息提供当地天气信息，请开启权限",
                        "位置"
                ));

        map.put(PermissionType.INSTANCE.getLocationNavigation(),
                new TopPermissionBean(
                        "位置权限使用说明",
                        "用于提供精确的定位导航类服务，请开启权限",
                        R.mipmap.icon_permission_location,
                        "需要访问您的“定位权限”，用于提供精确的定位导航类服务，请开启权限",
                        "位置"
                ));

        map.put(PermissionType.INSTANCE.getLocationWatermark(),
                new TopPermissionBean(
                        "位置权限使用说明",
                        "基于您的位置信息提供打卡水印设置，请开启权限",
                        R.mipmap.icon_permission_location,
                        "需要访问您的“定位权限”，基于您的位置信息提供打卡水印设置，请开启权限",
                        "位置"
                ));

        map.put(PermissionType.INSTANCE.getLocationBus(),
                new TopPermissionBean(
                        "位置权限使用说明",
                        "用于提供精确的定位公交类服务，请开启权限",
                        R.mipmap.icon_permission_location,
                        "需要访问您的“定位权限”，用于提供精确的定位公交类服务，请开启权限",
                        "位置"
                ));

        // Freezes the builder into a read-only map. Later writes to the returned map throw
        // UnsupportedOperationException, so a different set of notices has to be supplied through
        // setNotices.
        notices = MapsKt.build(map);
    }

}
