/* Plain stand-in for Umeng's MobclickAgent (analytics): sends nothing. */
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO, MANUAL
    }

    /**
     * Empty, so the mode is dropped.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
