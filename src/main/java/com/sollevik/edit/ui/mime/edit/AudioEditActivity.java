/*
 * Keeps one settings entity that the audio-edit popup fills. Each popup callback refreshes the
 * summary label, and command turns the entity's volume, tone and fade values into the shared
 * filter string at save time.
 */
package com.sollevik.edit.ui.mime.edit;

import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.sollevik.edit.popup.AudioEditPopup;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.sollevik.edit.utils.VTBStringUtils;

/**
 * Applies volume, tone and fades chosen in the audio-edit popup.
 */
public class AudioEditActivity extends BaseFeatureActivity {
    /**
     * The same entity is passed to every opening of the popup, so earlier choices carry over.
     */
    private final AudioEditVolumeEntity entity = new AudioEditVolumeEntity();

    @Override
    public void initView() {
        super.initView();
        TextView label = findViewById(R.id.tv_edit);
        label.setOnClickListener(v -> new AudioEditPopup(this).showAudioEditPopup(v, entity, (view, position, data) ->
                label.setText(getString(R.string.vba_edit_summary, entity.getVolumeProgress(), entity.getToneProgress(), entity.getFadeIn(), entity.getFadeOut()))));
    }

    @Override
    protected String[] command(String out) {
        // Tone 50 is neutral. The factor is 2^((tone-50)/50), so 0 gives 0.5, 50 gives 1 and 100
        // gives 2, which is one octave either way.
        double pitch = Math.pow(2, (entity.getToneProgress() - 50) / 50d);
        // Volume progress is a percentage, so 100 becomes a factor of 1.
        return new String[]{"-i", path, "-af", VTBStringUtils.audioFilter(VTBStringUtils.getLocalVideoDuration(path), entity.getVolumeProgress() / 100f, pitch, entity.getFadeIn(), entity.getFadeOut()), out};
    }

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_audio_edit;
    }

    @Override
    protected String type() {
        return "type_audio_edit";
    }
}
