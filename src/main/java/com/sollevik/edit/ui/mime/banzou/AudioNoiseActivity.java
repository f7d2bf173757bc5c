/*
 * Builds an ffmpeg filter chain. A high-pass filter first cuts rumble below 80 Hz, then the FFT
 * denoiser applies 20 dB of reduction against a -30 dB noise floor.
 */
package com.sollevik.edit.ui.mime.banzou;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Reduces steady background noise.
 */
public class AudioNoiseActivity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_plain;
    }

    @Override
    protected String type() {
        return "type_noise";
    }

    @Override
    protected String[] command(String out) {
        return new String[]{"-i", path, "-af", "highpass=f=80,afftdn=nr=20:nf=-30", out};
    }
}
