/*
 * Changes playback speed through ffmpeg's atempo filter, which alters tempo without altering
 * pitch. The factor comes from a seek bar.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.widget.SeekBar;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Changes the tempo from 0.5x to 2x, keeping the pitch.
 */
public class VariableSpeedActivity extends BaseFeatureActivity {
    private SeekBar speed;

    @Override
    public void initView() {
        super.initView();
        // Each progress step adds a tenth to 0.5. Progress 0 shows "0.5x" and progress 15 shows
        // "2.0x".
        speed = bar(R.id.sb_speed, R.id.tv_speed, progress -> (5 + progress) / 10f + "x");
    }

    @Override
    protected String[] command(String out) {
        // Uses the same formula as the label, so the applied factor is the one shown.
        return new String[]{"-i", path, "-af", "atempo=" + (5 + speed.getProgress()) / 10f, out};
    }

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_speed;
    }

    @Override
    protected String type() {
        return "type_speed";
    }
}
