/*
 * Pads the picked audio with silence through ffmpeg's apad filter, with the length read from a
 * seek bar when the file is saved.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.widget.SeekBar;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.viterbi.common.entity.AudioInfo;

/**
 * Adds seconds of silence at the end of an audio that is chosen on the screen.
 */
public class BlankActivity extends BaseFeatureActivity {
    private SeekBar seconds;

    @Override
    public void initView() {
        super.initView();
        // Progress is shifted by one, so the shortest pad is 1 s. For example, progress 4 shows
        // "5s".
        seconds = bar(R.id.sb_seconds, R.id.tv_seconds, progress -> (progress + 1) + "s");
    }

    @Override
    protected void onAudioPicked(AudioInfo audio) {
        showFile(audio.getPath(), audio.getDuration());
    }

    @Override
    protected String[] command(String out) {
        // Uses the same +1 as the label, so the padded seconds match what the user sees. Progress
        // 0 pads 1 second.
        return new String[]{"-i", path, "-af", "apad=pad_dur=" + (seconds.getProgress() + 1), out};
    }

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_blank;
    }

    @Override
    protected String type() {
        return "type_blank";
    }
}
