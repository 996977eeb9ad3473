package app.nav.route;

import android.app.Activity;
import k.d.b.d_2;

/**
 * Activity路由表
 */
public final class ActivityRoutes {

    /**
     * Private so that INSTANCE is the only instance. Every route is static, so the instance
     * carries no state of its own.
     */
    private ActivityRoutes() {
    }

    /**
     * Each route is read once from RouteTable when this class is initialized, in declaration
     * order, and is never read again. A later change in RouteTable is not seen here. If any of
     * these calls throws, class initialization fails with ExceptionInInitializerError, and every
     * later use of ActivityRoutes fails with NoClassDefFoundError.
     */
    @d_2
    public static final Class<? extends Activity> splash = RouteTable.INSTANCE.getSplash();
    @d_2
    public static final Class<? extends Activity> main = RouteTable.INSTANCE.getMain();
    @d_2
    public static final Class<? extends Activity> webAgree = RouteTable.INSTANCE.getWebAgree();
    @d_2
    public static final Class<? extends Activity> aboutUs = RouteTable.INSTANCE.getAboutUs();
    @d_2
    public static final Class<? extends Activity> feedback = RouteTable.INSTANCE.getFeedback();
    @d_2
    public static final Class<? extends Activity> answer = RouteTable.INSTANCE.getAnswer();
    @d_2
    public static final Class<? extends Activity> commonPicture = RouteTable.INSTANCE.getCommonPicture();
    @d_2
    public static final Class<? extends Activity> commonText = RouteTable.INSTANCE.getCommonText();
    @d_2
    public static final Class<? extends Activity> emergencyCall = RouteTable.INSTANCE.getEmergencyCall();
    @d_2
    public static final Class<? extends Activity> startPracticing = RouteTable.INSTANCE.getStartPracticing();
    @d_2
    public static final Class<? extends Activity> startTest = RouteTable.INSTANCE.getStartTest();
    @d_2
    public static final Class<? extends Activity> testResult = RouteTable.INSTANCE.getTestResult();
    @d_2
    public static final Class<? extends Activity> commonTip = RouteTable.INSTANCE.getCommonTip();
    @d_2
    public static final Class<? extends Activity> trafficRestrictionResult = RouteTable.INSTANCE.getTrafficRestrictionResult();
    @d_2
    public static final Class<? extends Activity> selectUnit = RouteTable.INSTANCE.getSelectUnit();
    @d_2
    public static final Class<? extends Activity> unitConversion = RouteTable.INSTANCE.getUnitConversion();
    @d_2
    public static final Class<? extends Activity> excelTip = RouteTable.INSTANCE.getExcelTip();
    @d_2
    public static final Class<? extends Activity> scheduleHost = RouteTable.INSTANCE.getScheduleHost();
    @d_2
    public static final Class<? extends Activity> scan = RouteTable.INSTANCE.getScan();
    @d_2
    public static final Class<? extends Activity> scanCode = RouteTable.INSTANCE.getScanCode();
    @d_2
    public static final Class<? extends Activity> scanCodeResult = RouteTable.INSTANCE.getScanCodeResult();
    @d_2
    public static final Class<? extends Activity> scanResult = RouteTable.INSTANCE.getScanResult();
    @d_2
    public static final Class<? extends Activity> scanSave = RouteTable.INSTANCE.getScanSave();
    @d_2
    public static final Class<? extends Activity> scanComplete = RouteTable.INSTANCE.getScanComplete();
    @d_2
    public static final Class<? extends Activity> imageTypeScan = RouteTable.INSTANCE.getImageTypeScan();
    @d_2
    public static final Class<? extends Activity> photoAlbum = RouteTable.INSTANCE.getPhotoAlbum();
    @d_2
    public static final Class<? extends Activity> scanCameraNew = RouteTable.INSTANCE.getScanCameraNew();
    @d_2
    public static final Class<? extends Activity> scanPhotoPreview = RouteTable.INSTANCE.getScanPhotoPreview();
    @d_2
    public static final Class<? extends Activity> scanPhotoResult = RouteTable.INSTANCE.getScanPhotoResult();
    @d_2
    public static final Class<? extends Activity> translate = RouteTable.INSTANCE.getTranslate();
    @d_2
    public static final Class<? extends Activity> translateNew = RouteTable.INSTANCE.getTranslateNew();
    @d_2
    public static final Class<? extends Activity> translatePhotoAlbum = RouteTable.INSTANCE.getTranslatePhotoAlbum();

    /**
     * The instance getters return the static fields, so INSTANCE.getX() and the field X always
     * give the same Class. There is no null check, so a null stored from RouteTable is returned as
     * is.
     */
    @d_2
    public Class<? extends Activity> getTrafficRestrictionResult() {
        return trafficRestrictionResult;
    }

    @d_2
    public Class<? extends Activity> getTranslate() {
        return translate;
    }

    @d_2
    public Class<? extends Activity> getTranslateNew() {
        return translateNew;
    }

    @d_2
    public Class<? extends Activity> getTranslatePhotoAlbum() {
        return translatePhotoAlbum;
    }

    @d_2
    public Class<? extends Activity> getUnitConversion() {
        return unitConversion;
    }

    @d_2
    public Class<? extends Activity> getWebAgree() {
        return webAgree;
    }

    @d_2
    public Class<? extends Activity> getAboutUs() {
        return aboutUs;
    }

    @d_2
    public Class<? extends Activity> getAnswer() {
        return answer;
    }

    @d_2
    public Class<? extends Activity> getCommonPicture() {
        return commonPicture;
    }

    @d_2
    public Class<? extends Activity> getCommonText() {
        return commonText;
    }

    @d_2
    public Class<? extends Activity> getCommonTip() {
        return commonTip;
    }

    @d_2
    public Class<? extends Activity> getEmergencyCall() {
        return emergencyCall;
    }

    @d_2
    public Class<? extends Activity> getExcelTip() {
        return excelTip;
    }

    @d_2
    public Class<? extends Activity> getFeedback() {
        return feedback;
    }

    @d_2
    public Class<? extends Activity> getImageTypeScan() {
        return imageTypeScan;
    }

    @d_2
    public Class<? extends Activity> getMain() {
        return main;
    }

    @d_2
    public Class<? extends Activity> getPhotoAlbum() {
        return photoAlbum;
    }

    @d_2
    public Class<? extends Activity> getScan() {
        return scan;
    }

    @d_2
    public Class<? extends Activity> getScanCameraNew() {
        return scanCameraNew;
    }

    @d_2
    public Class<? extends Activity> getScanCode() {
        return scanCode;
    }

    @d_2
    public Class<? extends Activity> getScanCodeResult() {
        return scanCodeResult;
    }

    @d_2
    public Class<? extends Activity> getScanComplete() {
        return scanComplete;
    }

    @d_2
    public Class<? extends Activity> getScanPhotoPreview() {
        return scanPhotoPreview;
    }

    @d_2
    public Class<? extends Activity> getScanPhotoResult() {
        return scanPhotoResult;
    }

    @d_2
    public Class<? extends Activity> getScanResult() {
        return scanResult;
    }

    @d_2
    public Class<? extends Activity> getScanSave() {
        return scanSave;
    }

    @d_2
    public Class<? extends Activity> getScheduleHost() {
        return scheduleHost;
    }

    @d_2
    public Class<? extends Activity> getSelectUnit() {
        return selectUnit;
    }

    @d_2
    public Class<? extends Activity> getSplash() {
        return splash;
    }

    @d_2
    public Class<? extends Activity> getStartPracticing() {
        return startPracticing;
    }

    @d_2
    public Class<? extends Activity> getStartTest() {
        return startTest;
    }

    @d_2
    public Class<? extends Activity> getTestResult() {
        return testResult;
    }

    /**
     * Declared last, so the instance is created only after every route field above has been
     * assigned. Moving it higher works only while the constructor reads no field.
     */
    @d_2
    public static final ActivityRoutes INSTANCE = new ActivityRoutes();

}
