/*
 * Plain stand-in for Umeng's analytics SDK configuration (the served jar fails bytecode verification on this JVM):
 * keeps the channel the app configured and sends nothing anywhere.
 */
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static String channel;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
        channel = channelName;
    }

    /**
     * Keeps only the channel, and nothing is initialized or sent.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        preInit(context, key, channelName);
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
