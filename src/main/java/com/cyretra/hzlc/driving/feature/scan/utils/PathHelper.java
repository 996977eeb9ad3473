package com.cyretra.hzlc.driving.feature.scan.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the scan screens put the files a user saves: the shared pictures folder.
 */
public final class PathHelper {
    private PathHelper() {
    }

    public static File getRootPath() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
