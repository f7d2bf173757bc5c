/*
 * Stand-in for the maker's ad and event service (com.viterbi.basecore): it shows no ads, leaves
 * the ad containers empty and only logs the events that are posted.
 */
package com.viterbi.basecore;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class EventManager {
    private static final EventManager INSTANCE = new EventManager();

    public static EventManager getInstance() {
        return INSTANCE;
    }

    public void post(Activity activity, EventType type) {
        Log.d("EventManager", "event " + type);
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }
}
