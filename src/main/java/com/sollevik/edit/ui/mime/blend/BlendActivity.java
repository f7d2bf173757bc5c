/*
 * Builds an ffmpeg amix command over the main file and the second file picked on the shared
 * two-audio layout.
 */
package com.sollevik.edit.ui.mime.blend;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.viterbi.common.utils.ToastUtils;

/**
 * Mixes a second audio, chosen on the screen, with the first.
 */
public class BlendActivity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_two_audio;
    }

    @Override
    protected String type() {
        return "type_blend";
    }

    @Override
    protected String[] command(String out) {
        // With no second file picked, it only shows a toast and returns null instead of arguments.
        if (second == null) {
            ToastUtils.show(getString(R.string.vba_choose_audio));
            return null;
        }
        // duration=longest keeps the output as long as the longer input, so the shorter input ends
        // in silence.
        return new String[]{"-i", path, "-i", second, "-filter_complex", "amix=inputs=2:duration=longest", out};
    }
}
