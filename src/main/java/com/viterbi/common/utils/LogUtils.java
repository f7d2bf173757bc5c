/*
 * Debug logging wrappers; String.valueOf turns a null message into "null" before it reaches Log.d.
 */
package com.viterbi.common.utils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        d(tag, msg);
    }
}
