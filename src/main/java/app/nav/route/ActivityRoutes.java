/*
 * Exposes the Activity class for each app screen as a public static final field, so callers build
 * navigation intents from one place. Each route field is filled once, when the class is first
 * initialized, by calling the matching getter on RouteTable.INSTANCE in declaration order. After
 * that the values stay fixed for as long as the class stays loaded. Instance getters reached
 * through INSTANCE, and a set of static alias methods, return these same fields, so a screen
 * reached by any of those names resolves to the same class.
 */
package app.nav.route;

import android.app.Activity;
import org.jetbrains.annotations.NotNull;

/**
 * Activity路由表
 */
public final class ActivityRoutes {

    /**
     * Private so the only instance is INSTANCE; the type holds no per-instance state, so every
     * getter gives the same answer however it is reached.
     */
    private ActivityRoutes() {
    }

    /**
     * Each route field below reads RouteTable once, during class initialization. If any of those
     * getters throws, initialization of ActivityRoutes fails and every later use of the class
     * fails too, not just this one route.
     */
    @NotNull
    public static final Class<? extends Activity> splash = RouteTable.INSTANCE.getSplash();
    @NotNull
    public static final Class<? extends Activity> main = RouteTable.INSTANCE.getMain();
    @NotNull
    public static final Class<? extends Activity> webAgree = RouteTable.INSTANCE.getWebAgree();
    @NotNull
    public static final Class<? extends Activity> aboutUs = RouteTable.INSTANCE.getAboutUs();
    @NotNull
    public static final Class<? extends Activity> feedback = RouteTable.INSTANCE.getFeedback();
    @NotNull
    public static final Class<? extends Activity> answer = RouteTable.INSTANCE.getAnswer();
    @NotNull
    public static final Class<? extends Activity> commonPicture = RouteTable.INSTANCE.getCommonPicture();
    @NotNull
    public static final Class<? extends Activity> commonText = RouteTable.INSTANCE.getCommonText();
    @NotNull
    public static final Class<? extends Activity> emergencyCall = RouteTable.INSTANCE.getEmergencyCall();
    @NotNull
    public static final Class<? extends Activity> startPracticing = RouteTable.INSTANCE.getStartPracticing();
    @NotNull
    public static final Class<? extends Activity> startTest = RouteTable.INSTANCE.getStartTest();
    @NotNull
    public static final Class<? extends Activity> testResult = RouteTable.INSTANCE.getTestResult();
    @NotNull
    public static final Class<? extends Activity> commonTip = RouteTable.INSTANCE.getCommonTip();
    @NotNull
    public static final Class<? extends Activity> trafficRestrictionResult = RouteTable.INSTANCE.getTrafficRestrictionResult();
    /**
     * Also copied into selectUnitActivity further down, so both names hold the same class.
     */
    @NotNull
    public static final Class<? extends Activity> selectUnit = RouteTable.INSTANCE.getSelectUnit();
    @NotNull
    public static final Class<? extends Activity> unitConversion = RouteTable.INSTANCE.getUnitConversion();
    @NotNull
    public static final Class<? extends Activity> excelTip = RouteTable.INSTANCE.getExcelTip();
    @NotNull
    public static final Class<? extends Activity> scheduleHost = RouteTable.INSTANCE.getScheduleHost();
    @NotNull
    public static final Class<? extends Activity> scan = RouteTable.INSTANCE.getScan();
    @NotNull
    public static final Class<? extends Activity> scanCode = RouteTable.INSTANCE.getScanCode();
    @NotNull
    public static final Class<? extends Activity> scanCodeResult = RouteTable.INSTANCE.getScanCodeResult();
    @NotNull
    public static final Class<? extends Activity> scanResult = RouteTable.INSTANCE.getScanResult();
    @NotNull
    public static final Class<? extends Activity> scanSave = RouteTable.INSTANCE.getScanSave();
    @NotNull
    public static final Class<? extends Activity> scanComplete = RouteTable.INSTANCE.getScanComplete();
    @NotNull
    public static final Class<? extends Activity> imageTypeScan = RouteTable.INSTANCE.getImageTypeScan();
    @NotNull
    public static final Class<? extends Activity> photoAlbum = RouteTable.INSTANCE.getPhotoAlbum();
    @NotNull
    public static final Class<? extends Activity> scanCameraNew = RouteTable.INSTANCE.getScanCameraNew();
    @NotNull
    public static final Class<? extends Activity> scanPhotoPreview = RouteTable.INSTANCE.getScanPhotoPreview();
    @NotNull
    public static final Class<? extends Activity> scanPhotoResult = RouteTable.INSTANCE.getScanPhotoResult();
    @NotNull
    public static final Class<? extends Activity> translate = RouteTable.INSTANCE.getTranslate();
    @NotNull
    public static final Class<? extends Activity> translateNew = RouteTable.INSTANCE.getTranslateNew();
    @NotNull
    public static final Class<? extends Activity> translatePhotoAlbum = RouteTable.INSTANCE.getTranslatePhotoAlbum();

    /**
     * Instance getters return the static fields unchanged and do not call RouteTable again, so
     * they always reflect the value captured at class initialization.
     */
    @NotNull
    public Class<? extends Activity> getTrafficRestrictionResult() {
        return trafficRestrictionResult;
    }

    @NotNull
    public Class<? extends Activity> getTranslate() {
        return translate;
    }

    @NotNull
    public Class<? extends Activity> getTranslateNew() {
        return translateNew;
    }

    @NotNull
    public Class<? extends Activity> getTranslatePhotoAlbum() {
        return translatePhotoAlbum;
    }

    @NotNull
    public Class<? extends Activity> getUnitConversion() {
        return unitConversion;
    }

    /**
     * The same class is also returned by the static aliases getWebActivityClass and
     * getAgreementActivity.
     */
    @NotNull
    public Class<? extends Activity> getWebAgree() {
        return webAgree;
    }

    @NotNull
    public Class<? extends Activity> getAboutUs() {
        return aboutUs;
    }

    @NotNull
    public Class<? extends Activity> getAnswer() {
        return answer;
    }

    @NotNull
    public Class<? extends Activity> getCommonPicture() {
        return commonPicture;
    }

    @NotNull
    public Class<? extends Activity> getCommonText() {
        return commonText;
    }

    @NotNull
    public Class<? extends Activity> getCommonTip() {
        return commonTip;
    }

    @NotNull
    public Class<? extends Activity> getEmergencyCall() {
        return emergencyCall;
    }

    @NotNull
    public Class<? extends Activity> getExcelTip() {
        return excelTip;
    }

    @NotNull
    public Class<? extends Activity> getFeedback() {
        return feedback;
    }

    @NotNull
    public Class<? extends Activity> getImageTypeScan() {
        return imageTypeScan;
    }

    @NotNull
    public Class<? extends Activity> getMain() {
        return main;
    }

    @NotNull
    public Class<? extends Activity> getPhotoAlbum() {
        return photoAlbum;
    }

    @NotNull
    public Class<? extends Activity> getScan() {
        return scan;
    }

    @NotNull
    public Class<? extends Activity> getScanCameraNew() {
        return scanCameraNew;
    }

    @NotNull
    public Class<? extends Activity> getScanCode() {
        return scanCode;
    }

    @NotNull
    public Class<? extends Activity> getScanCodeResult() {
        return scanCodeResult;
    }

    @NotNull
    public Class<? extends Activity> getScanComplete() {
        return scanComplete;
    }

    @NotNull
    public Class<? extends Activity> getScanPhotoPreview() {
        return scanPhotoPreview;
    }

    @NotNull
    public Class<? extends Activity> getScanPhotoResult() {
        return scanPhotoResult;
    }

    @NotNull
    public Class<? extends Activity> getScanResult() {
        return scanResult;
    }

    @NotNull
    public Class<? extends Activity> getScanSave() {
        return scanSave;
    }

    @NotNull
    public Class<? extends Activity> getScheduleHost() {
        return scheduleHost;
    }

    @NotNull
    public Class<? extends Activity> getSelectUnit() {
        return selectUnit;
    }

    @NotNull
    public Class<? extends Activity> getSplash() {
        return splash;
    }

    @NotNull
    public Class<? extends Activity> getStartPracticing() {
        return startPracticing;
    }

    @NotNull
    public Class<? extends Activity> getStartTest() {
        return startTest;
    }

    @NotNull
    public Class<? extends Activity> getTestResult() {
        return testResult;
    }

    /**
     * Created after all route fields in textual order; the empty constructor reads none of them,
     * so its place does not matter. selectUnitActivity, declared just after it, does depend on
     * order: it copies selectUnit, and if moved above selectUnit's declaration it would read the
     * field before assignment and hold null.
     */
    @NotNull
    public static final ActivityRoutes INSTANCE = new ActivityRoutes();

    /* Static accessors under the names the screens call; each returns one of the routes above. */
    public static final Class<? extends Activity> selectUnitActivity = selectUnit;

    /**
     * Both this method and getAgreementActivity return webAgree, so changing that route redirects
     * both entry points at once.
     */
    public static Class<? extends Activity> getWebActivityClass() {
        return webAgree;
    }

    public static Class<? extends Activity> getAgreementActivity() {
        return webAgree;
    }

    /**
     * Same value as getMain on INSTANCE, reachable without going through the instance.
     */
    public static Class<? extends Activity> getMainActivityClass() {
        return main;
    }

    public static Class<? extends Activity> getAboutActivity() {
        return aboutUs;
    }

    public static Class<? extends Activity> getFeedbackActivity() {
        return feedback;
    }

    /**
     * Alias names differ from route names here: getArticleActivity gives commonText and
     * getToolDetailActivity gives commonTip, so trace callers by the returned field rather than by
     * the method name.
     */
    public static Class<? extends Activity> getArticleActivity() {
        return commonText;
    }

    /**
     * getExamActivity returns answer while getMockExamActivity returns startTest; the two exam
     * aliases lead to different classes.
     */
    public static Class<? extends Activity> getExamActivity() {
        return answer;
    }

    public static Class<? extends Activity> getMockExamActivity() {
        return startTest;
    }

    public static Class<? extends Activity> getPracticeActivity() {
        return startPracticing;
    }

    public static Class<? extends Activity> getPictureActivity() {
        return commonPicture;
    }

    public static Class<? extends Activity> getYjdhActivity() {
        return emergencyCall;
    }

    public static Class<? extends Activity> getToolDetailActivity() {
        return commonTip;
    }

    public static Class<? extends Activity> getExamResultActivity() {
        return testResult;
    }

    /**
     * Unlike the other accessors this returns a String path, RouteTable.PATH_ANSWER, read straight
     * from RouteTable rather than through its INSTANCE getters.
     */
    public static String getExamPath() {
        return RouteTable.PATH_ANSWER;
    }

}
