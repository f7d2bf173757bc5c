/*
 * Supplies only the effects layout and the work type. The ffmpeg arguments come from the base
 * class's filterCommand.
 */
package com.sollevik.edit.ui.mime.effects;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Applies the chosen effect (echo, hall, telephone).
 */
public class EffectsActivity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_effects;
    }

    @Override
    protected String type() {
        return "type_effects";
    }

    @Override
    protected String[] command(String out) {
        return filterCommand(out);
    }
}
