package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class StorageUtils {
    /** The folder of that name in the app's external files, created when missing. */
    public static String getDirectory(Context context, String name) {
        File dir = new File(context.getExternalFilesDir(null), name);
        dir.mkdirs();
        return dir.getPath();
    }
}
