/*
 * Keeps the factor returned by the volume popup in a field, which command reads when saving. The
 * last choice wins, and it is passed to ffmpeg's volume filter.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.popup.AudioEditPopup;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;

/**
 * Scales the volume by the factor chosen in the volume popup.
 */
public class VolumeAdjustActivity extends BaseFeatureActivity {
    /**
     * Starts at 1, so saving without opening the popup leaves the level as it is.
     */
    private float volume = 1;

    @Override
    public void initView() {
        super.initView();
        TextView label = findViewById(R.id.tv_volume);
        label.setOnClickListener(v -> new AudioEditPopup(this).showVolumeAdjustPopup(v, result -> {
            volume = (float) result;
            // Shows the factor as a rounded percentage. For example, 1.5 shows "150%".
            label.setText(Math.round(volume * 100) + "%");
        }));
    }

    @Override
    protected String[] command(String out) {
        // The float prints in Java form, for example "volume=1.5".
        return new String[]{"-i", path, "-af", "volume=" + volume, out};
    }

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_volume;
    }

    @Override
    protected String type() {
        return "type_volume";
    }
}
