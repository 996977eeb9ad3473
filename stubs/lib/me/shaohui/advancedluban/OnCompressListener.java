/*
 * Stand-in for AdvancedLuban (me.shaohui.advancedluban, not served): the result of a compression.
 */
package me.shaohui.advancedluban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
