package com.sollevik.edit.ui.mime.banzou;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Changes the voice: a pitch shift, or a filter for the robot voice.
 */
public class TransformationActivity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_transformation;
    }

    @Override
    protected String type() {
        return "type_transformation";
    }

    @Override
    protected String[] command(String out) {
        return filterCommand(out);
    }
}
