package app.nav.route;

import k.d.b.d_2;

/**
 * 介绍：意图参数
 */

public final class IntentExtras {

    /**
     * Private so that INSTANCE is the only instance. All keys are static constants.
     */
    private IntentExtras() {
    }

    @d_2
    public static final IntentExtras INSTANCE = new IntentExtras();

    /**
     * Every value is a compile-time constant, so javac copies the literal into each calling class.
     * After changing a value, recompile every sender and receiver, or they will use different
     * keys. The Intent carries the string, not the constant name, so the literal exactly as
     * written here is the key.
     */
    @d_2
    public static final String IS_AGAIN = "isagin";
    @d_2
    public static final String SYJQ_INDEX = "syjq_index";
    @d_2
    public static final String EXAM_TYPE = "exam_type";
    @d_2
    public static final String PLATE_TYPE = "plate_type";
    @d_2
    public static final String SUBJECT_TYPE = "subject_type";
    @d_2
    public static final String SCAN_TYPE = "scan_type";
    @d_2
    public static final String SSID = "ssid";
    /**
     * Short keys such as this one, "id" and "url" share one extras namespace per Intent. Two
     * constants with the same string would overwrite each other's extra. All values in this class
     * are currently distinct.
     */
    @d_2
    public static final String TYPE = "type";
    @d_2
    public static final String ALREADY_SELECTED = "isSelectorqNumber";
    @d_2
    public static final String CITY_NAME = "city_name";
    @d_2
    public static final String QUERY_RESULT = "query_result";
    @d_2
    public static final String FILE_ID = "id";
    @d_2
    public static final String IS_CAMERA = "isCamera";
    @d_2
    public static final String IS_BAR = "isBar";
    @d_2
    public static final String IS_EDIT = "isEdit";
    @d_2
    public static final String FROM = "from";
    @d_2
    public static final String TO = "to";
    @d_2
    public static final String UNIT_TYPE = "unitType";
    @d_2
    public static final String TITLE = "title";

    @d_2
    public static final String SORT_TYPE = "sort_type";
    @d_2
    public static final String SCHEDULE_ID = "schedule_id";
    @d_2
    public static final String NOTE_ID = "noteId";
    @d_2
    public static final String TYPE_RESULT = "typeResult";
    @d_2
    public static final String CARD_TYPE = "cardType";
    @d_2
    public static final String REMAINING_TIME = "remainingTime";
    @d_2
    public static final String LANDMARK_RESULT = "landmarkResult";
    @d_2
    public static final String RED_WINE_RESULT = "redWineResult";
    @d_2
    public static final String SEAL_RESULT = "sealResult";
    @d_2
    public static final String CAR_RESULT = "carResult";
    @d_2
    public static final String SUBJECT = "subject";
    @d_2
    public static final String PAGE = "extra_page";
    @d_2
    public static final String PAGE_EDIT_NOTE = "edit_note";
    @d_2
    public static final String PAGE_SCHEDULE_ALBUM = "schedule_album";
    @d_2
    public static final String CONTENT_TYPE = "contentType";
    @d_2
    public static final String IMAGE = "image";
    @d_2
    public static final String OPEN_TAB = "open_tab";
    @d_2
    public static final String SELECT_TAB = "selectTab";
    @d_2
    public static final String PHOTOS = "photos";
    @d_2
    public static final String FROM_TEXT = "fromTxt";
    @d_2
    public static final String TO_TEXT = "toTxt";
    @d_2
    public static final String UNIT_BEAN = "UnitBean";
    @d_2
    public static final String FEEDBACK_TYPE = "feedback_type";
    @d_2
    public static final String IMAGE_PATH = "iamgePath";
    @d_2
    public static final String SCORE = "score";
    @d_2
    public static final String AGREE_URL = "url";
    @d_2
    public static final String PASSWORD = "password";
    @d_2
    public static final String DISH_DATA = "dishData";
    @d_2
    public static final String BUSINESS_LICENSE_RESULT = "businessLicenseResult";
    /**
     * Differs from SCAN_TYPE ("scan_type") only in case and underscore. Extra keys match exactly,
     * so neither one reads the other's value.
     */
    @d_2
    public static final String SCAN_MODE = "scanType";
    @d_2
    public static final String SCAN_TITLE = "scanTitle";
    @d_2
    public static final String SCAN_CONTENT = "scan_content";
}
