/*
 * Stand-in for the maker's ad and event service (com.viterbi.basecore): registering a screen
 * only logs it; no ad is shown.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.util.Log;

public class BaseCoreManager {
    private static final BaseCoreManager DEFAULT = new BaseCoreManager();

    public static BaseCoreManager getDefault() {
        return DEFAULT;
    }

    public void register(Activity activity) {
        Log.d("BaseCoreManager", "register " + activity.getClass().getSimpleName());
    }
}
