/*
 * Builds an ffmpeg concat command that plays the second picked file right after the main one.
 */
package com.sollevik.edit.ui.mime.splicing;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.viterbi.common.utils.ToastUtils;

/**
 * Joins a second audio, chosen on the screen, after the first.
 */
public class SplicingActivity extends BaseFeatureActivity {
    @Override
    protected int layoutId() {
        return R.layout.vba_activity_two_audio;
    }

    @Override
    protected String type() {
        return "type_splicing";
    }

    @Override
    protected String[] command(String out) {
        // With no second file picked, it only shows a toast and returns null instead of arguments.
        if (second == null) {
            ToastUtils.show(getString(R.string.vba_choose_audio));
            return null;
        }
        // n=2:v=0:a=1 joins two audio streams into one audio output and takes no video.
        return new String[]{"-i", path, "-i", second, "-filter_complex", "[0:a][1:a]concat=n=2:v=0:a=1", out};
    }
}
