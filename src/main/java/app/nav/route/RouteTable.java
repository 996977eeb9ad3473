/*
 * Holds a fixed registry of activity destinations. Each PATH_ string names one activity class,
 * each class sits in a static field exposed through an instance getter, and routeMap pairs the 32
 * strings with the 32 classes. Callers go through INSTANCE: they either take a class straight from
 * a getter or resolve a string with findActivity, which looks it up in routeMap and logs a warning
 * on a miss. All of this state is static and final and is set once during class initialization, in
 * declaration order. The shown code never writes to it afterwards.
 */
package app.nav.route;

import android.app.Activity;
import android.util.Log;

import com.cyretra.hzlc.driving.activity.MainActivity;
import com.cyretra.hzlc.driving.activity.SplashActivity;
import com.cyretra.hzlc.driving.feature.convert.ExcelTipActivity;
import com.cyretra.hzlc.driving.feature.convert.SelectUnitActivity;
import com.cyretra.hzlc.driving.feature.convert.UnitConversionActivity;
import com.cyretra.hzlc.driving.feature.driver.TrafficRestrictionResultActivity;
import com.cyretra.hzlc.driving.feature.driver_exam.CommonTipActivity;
import com.cyretra.hzlc.driving.feature.jkst.AnswerActivity;
import com.cyretra.hzlc.driving.feature.jkst.CommonPictureActivity;
import com.cyretra.hzlc.driving.feature.jkst.CommonTextActivity;
import com.cyretra.hzlc.driving.feature.jkst.EmergencyCallActivity;
import com.cyretra.hzlc.driving.feature.jkst.StartPracticingActivity;
import com.cyretra.hzlc.driving.feature.jkst.StartTestActivity;
import com.cyretra.hzlc.driving.feature.jkst.TestResultActivity;
import com.cyretra.hzlc.driving.feature.scan.ImageTypeScanActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCodeActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCodeResultActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanCompleteActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanResultActivity;
import com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.PhotoAlbumActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity;
import com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoResultActivity;
import com.cyretra.hzlc.driving.feature.scan.translate.TranslateActivity;
import com.cyretra.hzlc.driving.feature.scan.translate.TranslateNewActivity;
import com.cyretra.hzlc.driving.feature.scan.translate.TranslatePhotoAlbumActivity;
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity;
import com.cyretra.hzlc.driving.mine.AboutUsActivity;
import com.cyretra.hzlc.driving.mine.FeedbackActivity;
import com.cyretra.hzlc.driving.mine.WebAgreeActivity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Map;

/**
 * 路由表
 */
public final class RouteTable {

    /**
     * This is the shared receiver for the getters and findActivity. Those methods read only static
     * fields, so every instance gives the same answers, and other code reaches them as
     * RouteTable.INSTANCE.
     */
    @NotNull
    public static final RouteTable INSTANCE = new RouteTable();

    // 启动页
    @NotNull
    public static final String PATH_SPLASH = "com.cyretra.hzlc.driving.activity.SplashActivity";
    // 主页
    @NotNull
    public static final String PATH_MAIN = "com.cyretra.hzlc.driving.activity.MainActivity";
    /**
     * From here down, each PATH_ constant is the fully qualified name of the activity class paired
     * with it in routeMap; for example, PATH_ABOUT_US matches AboutUsActivity. The names are
     * written out as literals rather than taken from getName(), so moving or renaming an activity
     * leaves the old string in place, and findActivity misses it until the constant is changed to
     * match.
     */
    @NotNull
    public static final String PATH_WEB_AGREE = "com.cyretra.hzlc.driving.mine.WebAgreeActivity";
    @NotNull
    public static final String PATH_ABOUT_US = "com.cyretra.hzlc.driving.mine.AboutUsActivity";
    @NotNull
    public static final String PATH_FEEDBACK = "com.cyretra.hzlc.driving.mine.FeedbackActivity";
    /**
     * Compile-time String constants like this one are copied into every class that uses them, so
     * changing a value means those callers must be rebuilt too.
     */
    @NotNull
    public static final String PATH_ANSWER = "com.cyretra.hzlc.driving.feature.jkst.AnswerActivity";
    @NotNull
    public static final String PATH_COMMON_PICTURE = "com.cyretra.hzlc.driving.feature.jkst.CommonPictureActivity";
    @NotNull
    public static final String PATH_COMMON_TEXT = "com.cyretra.hzlc.driving.feature.jkst.CommonTextActivity";
    @NotNull
    public static final String PATH_EMERGENCY_CALL = "com.cyretra.hzlc.driving.feature.jkst.EmergencyCallActivity";
    @NotNull
    public static final String PATH_START_PRACTICING = "com.cyretra.hzlc.driving.feature.jkst.StartPracticingActivity";
    @NotNull
    public static final String PATH_START_TEST = "com.cyretra.hzlc.driving.feature.jkst.StartTestActivity";
    @NotNull
    public static final String PATH_TEST_RESULT = "com.cyretra.hzlc.driving.feature.jkst.TestResultActivity";
    /**
     * The package segment is part of the key, so the underscore in driver_exam has to match the
     * real package for a lookup of this path to succeed.
     */
    @NotNull
    public static final String PATH_COMMON_TIP = "com.cyretra.hzlc.driving.feature.driver_exam.CommonTipActivity";
    @NotNull
    public static final String PATH_TRAFFIC_RESTRICTION_RESULT = "com.cyretra.hzlc.driving.feature.driver.TrafficRestrictionResultActivity";
    @NotNull
    public static final String PATH_SELECT_UNIT = "com.cyretra.hzlc.driving.feature.convert.SelectUnitActivity";
    @NotNull
    public static final String PATH_UNIT_CONVERSION = "com.cyretra.hzlc.driving.feature.convert.UnitConversionActivity";
    @NotNull
    public static final String PATH_EXCEL_TIP = "com.cyretra.hzlc.driving.feature.convert.ExcelTipActivity";
    @NotNull
    public static final String PATH_SCHEDULE_HOST = "com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity";
    /**
     * The scan paths below span three packages: scan, scan.camera and scan.translate. A key must
     * include the sub-package, so a path built from the short class name alone would not be found.
     */
    @NotNull
    public static final String PATH_SCAN = "com.cyretra.hzlc.driving.feature.scan.ScanActivity";
    @NotNull
    public static final String PATH_SCAN_CODE = "com.cyretra.hzlc.driving.feature.scan.ScanCodeActivity";
    @NotNull
    public static final String PATH_SCAN_CODE_RESULT = "com.cyretra.hzlc.driving.feature.scan.ScanCodeResultActivity";
    @NotNull
    public static final String PATH_SCAN_RESULT = "com.cyretra.hzlc.driving.feature.scan.ScanResultActivity";
    @NotNull
    public static final String PATH_SCAN_SAVE = "com.cyretra.hzlc.driving.feature.scan.ScanSaveActivity";
    @NotNull
    public static final String PATH_SCAN_COMPLETE = "com.cyretra.hzlc.driving.feature.scan.ScanCompleteActivity";
    @NotNull
    public static final String PATH_IMAGE_TYPE_SCAN = "com.cyretra.hzlc.driving.feature.scan.ImageTypeScanActivity";
    @NotNull
    public static final String PATH_PHOTO_ALBUM = "com.cyretra.hzlc.driving.feature.scan.camera.PhotoAlbumActivity";
    /**
     * The constant is named PATH_SCAN_CAMERA, but its string and its routeMap entry both point at
     * ScanCameraNewActivity, the same class held in scanCameraNew.
     */
    @NotNull
    public static final String PATH_SCAN_CAMERA = "com.cyretra.hzlc.driving.feature.scan.camera.ScanCameraNewActivity";
    @NotNull
    public static final String PATH_SCAN_PHOTO_PREVIEW = "com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoPreviewActivity";
    @NotNull
    public static final String PATH_SCAN_PHOTO_RESULT = "com.cyretra.hzlc.driving.feature.scan.camera.ScanPhotoResultActivity";
    @NotNull
    public static final String PATH_TRANSLATE = "com.cyretra.hzlc.driving.feature.scan.translate.TranslateActivity";
    /**
     * PATH_TRANSLATE and PATH_TRANSLATE_NEW are separate keys for two separate classes, so
     * resolving one never yields the other.
     */
    @NotNull
    public static final String PATH_TRANSLATE_NEW = "com.cyretra.hzlc.driving.feature.scan.translate.TranslateNewActivity";
    @NotNull
    public static final String PATH_TRANSLATE_PHOTO_ALBUM = "com.cyretra.hzlc.driving.feature.scan.translate.TranslatePhotoAlbumActivity";


    // 启动页
    @NotNull
    public static final Class<? extends Activity> splash = SplashActivity.class;

    // 主页
    @NotNull
    public static final Class<? extends Activity> main = MainActivity.class;
    /**
     * Each class field from here down holds one activity class, and the bound ? extends Activity
     * makes the compiler reject any class that is not an Activity subtype. These fields are read
     * by their getters and by routeMap. routeMap is declared after them because static
     * initializers run top to bottom, so every field it reads is already set when the map is
     * built.
     */
    @NotNull
    public static final Class<? extends Activity> webAgree = WebAgreeActivity.class;
    @NotNull
    public static final Class<? extends Activity> aboutUs = AboutUsActivity.class;
    @NotNull
    public static final Class<? extends Activity> feedback = FeedbackActivity.class;
    @NotNull
    public static final Class<? extends Activity> answer = AnswerActivity.class;
    @NotNull
    public static final Class<? extends Activity> commonPicture = CommonPictureActivity.class;
    @NotNull
    public static final Class<? extends Activity> commonText = CommonTextActivity.class;
    @NotNull
    public static final Class<? extends Activity> emergencyCall = EmergencyCallActivity.class;
    @NotNull
    public static final Class<? extends Activity> startPracticing = StartPracticingActivity.class;
    @NotNull
    public static final Class<? extends Activity> startTest = StartTestActivity.class;
    @NotNull
    public static final Class<? extends Activity> testResult = TestResultActivity.class;
    @NotNull
    public static final Class<? extends Activity> commonTip = CommonTipActivity.class;
    @NotNull
    public static final Class<? extends Activity> trafficRestrictionResult = TrafficRestrictionResultActivity.class;
    @NotNull
    public static final Class<? extends Activity> selectUnit = SelectUnitActivity.class;
    @NotNull
    public static final Class<? extends Activity> unitConversion = UnitConversionActivity.class;
    @NotNull
    public static final Class<? extends Activity> excelTip = ExcelTipActivity.class;
    @NotNull
    public static final Class<? extends Activity> scheduleHost = ScheduleHostActivity.class;
    /**
     * The scan, camera and translate classes below are the targets of the last fourteen routeMap
     * pairs, listed in the same order as their PATH_ constants above.
     */
    @NotNull
    public static final Class<? extends Activity> scan = ScanActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanCode = ScanCodeActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanCodeResult = ScanCodeResultActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanResult = ScanResultActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanSave = ScanSaveActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanComplete = ScanCompleteActivity.class;
    @NotNull
    public static final Class<? extends Activity> imageTypeScan = ImageTypeScanActivity.class;
    @NotNull
    public static final Class<? extends Activity> photoAlbum = PhotoAlbumActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanCameraNew = ScanCameraNewActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanPhotoPreview = ScanPhotoPreviewActivity.class;
    @NotNull
    public static final Class<? extends Activity> scanPhotoResult = ScanPhotoResultActivity.class;
    @NotNull
    public static final Class<? extends Activity> translate = TranslateActivity.class;
    @NotNull
    public static final Class<? extends Activity> translateNew = TranslateNewActivity.class;
    @NotNull
    public static final Class<? extends Activity> translatePhotoAlbum = TranslatePhotoAlbumActivity.class;


    /**
     * Each getter returns its static field unchanged. The field is public as well, so reading
     * RouteTable.splash directly and calling INSTANCE.getSplash() give the same Class object.
     */
    @NotNull
    public final Class<? extends Activity> getSplash() {
        return splash;
    }

    /**
     * Returns MainActivity, which routeMap also registers under PATH_MAIN as its second pair.
     */
    @NotNull
    public final Class<? extends Activity> getMain() {
        return main;
    }

    @NotNull
    public final Class<? extends Activity> getWebAgree() {
        return webAgree;
    }

    /**
     * MineNavigator passes this class to navigate when the about page is opened.
     */
    @NotNull
    public final Class<? extends Activity> getAboutUs() {
        return aboutUs;
    }

    /**
     * MineNavigator passes this class to navigateForResult together with the caller's request
     * code.
     */
    @NotNull
    public final Class<? extends Activity> getFeedback() {
        return feedback;
    }

    @NotNull
    public final Class<? extends Activity> getAnswer() {
        return answer;
    }

    @NotNull
    public final Class<? extends Activity> getCommonPicture() {
        return commonPicture;
    }

    @NotNull
    public final Class<? extends Activity> getCommonText() {
        return commonText;
    }

    @NotNull
    public final Class<? extends Activity> getEmergencyCall() {
        return emergencyCall;
    }

    @NotNull
    public final Class<? extends Activity> getStartPracticing() {
        return startPracticing;
    }

    @NotNull
    public final Class<? extends Activity> getStartTest() {
        return startTest;
    }

    @NotNull
    public final Class<? extends Activity> getTestResult() {
        return testResult;
    }

    @NotNull
    public final Class<? extends Activity> getCommonTip() {
        return commonTip;
    }

    @NotNull
    public final Class<? extends Activity> getTrafficRestrictionResult() {
        return trafficRestrictionResult;
    }

    @NotNull
    public final Class<? extends Activity> getSelectUnit() {
        return selectUnit;
    }

    @NotNull
    public final Class<? extends Activity> getUnitConversion() {
        return unitConversion;
    }

    @NotNull
    public final Class<? extends Activity> getExcelTip() {
        return excelTip;
    }

    /**
     * getScheduleHost() and findActivity(PATH_SCHEDULE_HOST) both resolve to ScheduleHostActivity,
     * so either route reaches the same page.
     */
    @NotNull
    public final Class<? extends Activity> getScheduleHost() {
        return scheduleHost;
    }

    @NotNull
    public final Class<? extends Activity> getScan() {
        return scan;
    }

    @NotNull
    public final Class<? extends Activity> getScanCode() {
        return scanCode;
    }

    @NotNull
    public final Class<? extends Activity> getScanCodeResult() {
        return scanCodeResult;
    }

    @NotNull
    public final Class<? extends Activity> getScanResult() {
        return scanResult;
    }

    @NotNull
    public final Class<? extends Activity> getScanSave() {
        return scanSave;
    }

    @NotNull
    public final Class<? extends Activity> getScanComplete() {
        return scanComplete;
    }

    @NotNull
    public final Class<? extends Activity> getImageTypeScan() {
        return imageTypeScan;
    }

    @NotNull
    public final Class<? extends Activity> getPhotoAlbum() {
        return photoAlbum;
    }

    /**
     * The getter is named after the field rather than after PATH_SCAN_CAMERA, so searching for the
     * path constant will not find it.
     */
    @NotNull
    public final Class<? extends Activity> getScanCameraNew() {
        return scanCameraNew;
    }

    @NotNull
    public final Class<? extends Activity> getScanPhotoPreview() {
        return scanPhotoPreview;
    }

    @NotNull
    public final Class<? extends Activity> getScanPhotoResult() {
        return scanPhotoResult;
    }

    @NotNull
    public final Class<? extends Activity> getTranslate() {
        return translate;
    }

    @NotNull
    public final Class<? extends Activity> getTranslateNew() {
        return translateNew;
    }

    /**
     * This last getter sits just above routeMap, whose 32 pairs are built from the PATH_ constants
     * and these fields. The splash pair names SplashActivity.class directly, which is the same
     * class held in splash. Kotlin's mapOf iterates in the order the pairs are given. If two pairs
     * shared a key, mapOf would keep only the last value and silently drop the earlier entry.
     */
    @NotNull
    public final Class<? extends Activity> getTranslatePhotoAlbum() {
        return translatePhotoAlbum;
    }

    // 路由表
    @NotNull
    public static final Map<String, Class<? extends Activity>> routeMap = MapsKt.mapOf(
            TuplesKt.to(PATH_SPLASH, SplashActivity.class),
            TuplesKt.to(PATH_MAIN, main),
            TuplesKt.to(PATH_WEB_AGREE, webAgree),
            TuplesKt.to(PATH_ABOUT_US, aboutUs),
            TuplesKt.to(PATH_FEEDBACK, feedback),
            TuplesKt.to(PATH_ANSWER, answer),
            TuplesKt.to(PATH_COMMON_PICTURE, commonPicture),
            TuplesKt.to(PATH_COMMON_TEXT, commonText),
            TuplesKt.to(PATH_EMERGENCY_CALL, emergencyCall),
            TuplesKt.to(PATH_START_PRACTICING, startPracticing),
            TuplesKt.to(PATH_START_TEST, startTest),
            TuplesKt.to(PATH_TEST_RESULT, testResult),
            TuplesKt.to(PATH_COMMON_TIP, commonTip),
            TuplesKt.to(PATH_TRAFFIC_RESTRICTION_RESULT, trafficRestrictionResult),
            TuplesKt.to(PATH_SELECT_UNIT, selectUnit),
            TuplesKt.to(PATH_UNIT_CONVERSION, unitConversion),
            TuplesKt.to(PATH_EXCEL_TIP, excelTip),
            TuplesKt.to(PATH_SCHEDULE_HOST, scheduleHost),
            TuplesKt.to(PATH_SCAN, scan),
            TuplesKt.to(PATH_SCAN_CODE, scanCode),
            TuplesKt.to(PATH_SCAN_CODE_RESULT, scanCodeResult),
            TuplesKt.to(PATH_SCAN_RESULT, scanResult),
            TuplesKt.to(PATH_SCAN_SAVE, scanSave),
            TuplesKt.to(PATH_SCAN_COMPLETE, scanComplete),
            TuplesKt.to(PATH_IMAGE_TYPE_SCAN, imageTypeScan),
            TuplesKt.to(PATH_PHOTO_ALBUM, photoAlbum),
            TuplesKt.to(PATH_SCAN_CAMERA, scanCameraNew),
            TuplesKt.to(PATH_SCAN_PHOTO_PREVIEW, scanPhotoPreview),
            TuplesKt.to(PATH_SCAN_PHOTO_RESULT, scanPhotoResult),
            TuplesKt.to(PATH_TRANSLATE, translate),
            TuplesKt.to(PATH_TRANSLATE_NEW, translateNew),
            TuplesKt.to(PATH_TRANSLATE_PHOTO_ALBUM, translatePhotoAlbum)
    );

    /**
     * Resolves a path string to its activity class by an exact, case-sensitive lookup in routeMap.
     * For example, findActivity(PATH_ABOUT_US) returns AboutUsActivity.class. A short name such as
     * "MainActivity", or an empty string, matches no key; the method then logs a warning and
     * returns null, so callers must check the result before starting anything with it.
     */
    @Nullable
    public final Class<? extends Activity> findActivity(@NotNull String path) {
        // Kotlin's parameter check throws at once for a null path, so a null never reaches the map
        // lookup or the log line.
        Intrinsics.checkNotNullParameter(path, "path");
        // Every value in routeMap is a non-null class, so a null here can only mean the path has
        // no entry.
        Class<? extends Activity> target = routeMap.get(path);
        // A miss is only logged, under the tag RouteConstant with the requested path appended; it
        // does not throw, and execution still falls through to the return.
        if (target == null) {
            Log.w("RouteConstant", String.valueOf("未登记的页面路径: " + path));
        }
        // Hands back the registered class, or null for an unregistered path once the warning has
        // been written.
        return target;
    }

}
