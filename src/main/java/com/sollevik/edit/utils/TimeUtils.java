/*
 * Formats milliseconds as zero-padded hours, minutes and seconds, with hours not wrapped; for
 * example, 3,725,000 ms gives "01:02:05".
 */
package com.sollevik.edit.utils;

import java.util.Locale;

public class TimeUtils {
    /** Milliseconds as "HH:MM:SS". */
    public static String formatTimeIntervalHourMinSec2(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
