/*
 * The int extra "type" selects the title, the work type and the ffmpeg pan filter together. It
 * defaults to 1 when absent.
 */
package com.sollevik.edit.ui.mime.extract;

import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Keeps the voice (int extra "type" 1: the centre of the stereo image) or the
 * accompaniment (0: the centre removed).
 */
public class AudioExtract2Activity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_plain;
    }

    @Override
    protected String type() {
        // Any value other than 1 counts as accompaniment.
        return getIntent().getIntExtra("type", 1) == 1 ? "type_human_voice" : "type_accompaniment";
    }

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getIntExtra("type", 1) == 1 ? R.string.vba_fun_human_voice : R.string.vba_fun_accompaniment);
    }

    @Override
    protected String[] command(String out) {
        // The voice filter averages left and right into one channel, keeping what both share. The
        // accompaniment filter subtracts right from left, which cancels sound mixed equally into
        // both channels.
        return new String[]{"-i", path, "-af", getIntent().getIntExtra("type", 1) == 1 ? "pan=mono|c0=0.5*c0+0.5*c1" : "pan=mono|c0=c0-c1", out};
    }
}
