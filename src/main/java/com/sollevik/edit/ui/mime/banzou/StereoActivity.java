package com.sollevik.edit.ui.mime.banzou;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Widens the sound into stereo or moves it around the listener.
 */
public class StereoActivity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_stereo;
    }

    @Override
    protected String type() {
        return "type_stereo";
    }

    @Override
    protected String[] command(String out) {
        return filterCommand(out);
    }
}
