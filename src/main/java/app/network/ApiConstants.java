/*
 * Holds app-wide network constants: the request source value for headers, host base URLs, host
 * type codes, account key names and filing display text.
 */
package app.network;

import org.jetbrains.annotations.NotNull;

/**
 * 全应用统一的网络常量定义。
 */
public final class ApiConstants {
    public static final boolean IS_DEBUG = false;

    @NotNull
    public static final String APP_SOURCE = "stjk";
    @NotNull
    public static final String APP_THEME = "acme";

    @NotNull
    public static final String newUrl =  "https://app-api.acme.example/";

    @NotNull
    public static final String debugUrl =  "https://app-api.acme.example/";

    public static final int ASTRO_FORTUNE_URL = 2;
    /**
     * NEW_URL equals ServiceFactory.BASE_URL, which resolves to newUrl; ASTRO_FORTUNE_URL shares
     * the value 2 that the factory maps to the second API host.
     */
    public static final int NEW_URL = 1;

    @NotNull
    public static final String BdUrl =  "https://aip.baidubce.com/";

    @NotNull
    public static final String BaseJiSuUrl = "https://api.jisuapi.com/";

    @NotNull
    public static final String KEY_ACCOUNT_BAIDU_AK = "baiduAk";

    @NotNull
    public static final String KEY_ACCOUNT_BAIDU_SK = "baiduSk";

    @NotNull
    public static final String BEI_AN_TITLE = "ICP/IP地址/域名信息备案管理系统";
    @NotNull
    public static final String BEI_AN_TEXT = "粤ICP备2026125453号-7A";

}
