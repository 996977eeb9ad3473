/*
 * Holds the string keys under which screens put and read Intent extras, so sender and receiver
 * agree on one spelling. Every key is a compile-time constant, so javac copies its value into each
 * class that uses it; after changing a value, all callers must be recompiled or the two sides will
 * use different keys. A receiver that looks up a different string finds no extra and gets the
 * getter's default instead.
 */
package app.nav.route;

import org.jetbrains.annotations.NotNull;

/**
 * 介绍：意图参数
 */

public final class IntentExtras {

    /**
     * Private; INSTANCE is the only instance and carries no state, since all keys are static.
     */
    private IntentExtras() {
    }

    @NotNull
    public static final IntentExtras INSTANCE = new IntentExtras();

    /**
     * The stored string differs from the constant name; readers must use the constant rather than
     * retyping a key from the name.
     */
    @NotNull
    public static final String IS_AGAIN = "isagin";
    @NotNull
    public static final String SYJQ_INDEX = "syjq_index";
    @NotNull
    public static final String EXAM_TYPE = "exam_type";
    @NotNull
    public static final String PLATE_TYPE = "plate_type";
    @NotNull
    public static final String SUBJECT_TYPE = "subject_type";
    /**
     * "scan_type" here and "scanType" under SCAN_MODE are separate keys, so a value put under one
     * is not found under the other.
     */
    @NotNull
    public static final String SCAN_TYPE = "scan_type";
    @NotNull
    public static final String SSID = "ssid";
    @NotNull
    public static final String TYPE = "type";
    @NotNull
    public static final String ALREADY_SELECTED = "isSelectorqNumber";
    @NotNull
    public static final String CITY_NAME = "city_name";
    @NotNull
    public static final String QUERY_RESULT = "query_result";
    /**
     * FILE_ID uses the plain key "id"; any other extra put under "id" in the same Intent replaces
     * it, since a later put with the same key overwrites the earlier one.
     */
    @NotNull
    public static final String FILE_ID = "id";
    @NotNull
    public static final String IS_CAMERA = "isCamera";
    @NotNull
    public static final String IS_BAR = "isBar";
    @NotNull
    public static final String IS_EDIT = "isEdit";
    /**
     * "from"/"to" are distinct from FROM_TEXT/TO_TEXT ("fromTxt"/"toTxt"), so both pairs can sit
     * in one Intent without clashing.
     */
    @NotNull
    public static final String FROM = "from";
    @NotNull
    public static final String TO = "to";
    @NotNull
    public static final String UNIT_TYPE = "unitType";
    @NotNull
    public static final String TITLE = "title";

    @NotNull
    public static final String SORT_TYPE = "sort_type";
    @NotNull
    public static final String SCHEDULE_ID = "schedule_id";
    @NotNull
    public static final String NOTE_ID = "noteId";
    @NotNull
    public static final String TYPE_RESULT = "typeResult";
    @NotNull
    public static final String CARD_TYPE = "cardType";
    @NotNull
    public static final String REMAINING_TIME = "remainingTime";
    @NotNull
    public static final String LANDMARK_RESULT = "landmarkResult";
    @NotNull
    public static final String RED_WINE_RESULT = "redWineResult";
    @NotNull
    public static final String SEAL_RESULT = "sealResult";
    @NotNull
    public static final String CAR_RESULT = "carResult";
    @NotNull
    public static final String SUBJECT = "subject";
    @NotNull
    public static final String PAGE = "extra_page";
    @NotNull
    public static final String PAGE_EDIT_NOTE = "edit_note";
    @NotNull
    public static final String PAGE_SCHEDULE_ALBUM = "schedule_album";
    @NotNull
    public static final String CONTENT_TYPE = "contentType";
    @NotNull
    public static final String IMAGE = "image";
    @NotNull
    public static final String OPEN_TAB = "open_tab";
    @NotNull
    public static final String SELECT_TAB = "selectTab";
    @NotNull
    public static final String PHOTOS = "photos";
    @NotNull
    public static final String FROM_TEXT = "fromTxt";
    @NotNull
    public static final String TO_TEXT = "toTxt";
    @NotNull
    public static final String UNIT_BEAN = "UnitBean";
    @NotNull
    public static final String FEEDBACK_TYPE = "feedback_type";
    /**
     * The stored key is exactly "iamgePath"; readers match it only through this constant.
     */
    @NotNull
    public static final String IMAGE_PATH = "iamgePath";
    @NotNull
    public static final String SCORE = "score";
    /**
     * AGREE_URL is stored under the plain key "url", so it shares that key with any other extra
     * named "url" in the same Intent.
     */
    @NotNull
    public static final String AGREE_URL = "url";
    @NotNull
    public static final String PASSWORD = "password";
    @NotNull
    public static final String DISH_DATA = "dishData";
    @NotNull
    public static final String BUSINESS_LICENSE_RESULT = "businessLicenseResult";
    @NotNull
    public static final String SCAN_MODE = "scanType";
    @NotNull
    public static final String SCAN_TITLE = "scanTitle";
    @NotNull
    public static final String SCAN_CONTENT = "scan_content";
}
