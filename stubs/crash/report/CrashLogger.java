/*
 * Stand-in for the maker's crash reporter: it logs the throwable and sends nothing.
 */
package crash.report;

import android.util.Log;

public class CrashLogger {
    public static void log(Throwable throwable) {
        Log.e("CrashLogger", "caught", throwable);
    }
}
