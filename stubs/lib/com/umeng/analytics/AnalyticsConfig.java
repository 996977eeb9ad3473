/* Plain stand-in for Umeng's AnalyticsConfig: the channel Umeng was configured with, if any. */
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public final class AnalyticsConfig {
    private AnalyticsConfig() {
    }

    /**
     * Ignores the context and gives null before preInit or init.
     */
    public static String getChannel(Context context) {
        return UMConfigure.channel;
    }
}
