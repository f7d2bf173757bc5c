/*
 * Reads two seek bars as whole seconds of fade-in and fade-out and passes them, with the file's
 * duration, to the shared filter builder.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.widget.SeekBar;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.sollevik.edit.utils.VTBStringUtils;

/**
 * Fades the audio in and out over 0–10 seconds each.
 */
public class FadeInActivity extends BaseFeatureActivity {
    private SeekBar fadeIn, fadeOut;

    @Override
    public void initView() {
        super.initView();
        fadeIn = bar(R.id.sb_fade_in, R.id.tv_fade_in, seconds -> seconds + "s");
        fadeOut = bar(R.id.sb_fade_out, R.id.tv_fade_out, seconds -> seconds + "s");
    }

    @Override
    protected String[] command(String out) {
        // The two 1s fill the volume and pitch slots that AudioEditActivity fills from its popup.
        // The seek bar values go in unscaled as seconds.
        return new String[]{"-i", path, "-af", VTBStringUtils.audioFilter(VTBStringUtils.getLocalVideoDuration(path), 1, 1, fadeIn.getProgress(), fadeOut.getProgress()), out};
    }

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_fade;
    }

    @Override
    protected String type() {
        return "type_fadein";
    }
}
