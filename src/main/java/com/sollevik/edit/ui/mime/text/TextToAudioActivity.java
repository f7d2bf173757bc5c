/*
 * Keeps the voice chosen in the popup in a field, and its id goes to the synthesizer as the "per"
 * option. save replaces the base flow: it checks the text, then inside run it synthesizes speech,
 * writes the bytes to a cached WAV and converts that with ffmpeg into an m4a at the works path.
 */
package com.sollevik.edit.ui.mime.text;

import android.widget.EditText;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.popup.AudioEditPopup;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

/**
 * Speaks the typed text with the voice chosen in the voice popup, through the speech service.
 */
public class TextToAudioActivity extends BaseFeatureActivity {
    private AnchorEntity voice;

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_text_to_audio;
    }

    @Override
    protected String type() {
        return "type_text_to_audio";
    }

    @Override
    public void initView() {
        super.initView();
        // The default voice has id "0" and takes its name from a string resource.
        voice = new AnchorEntity("0", getString(R.string.vba_title_37));
        TextView label = findViewById(R.id.tv_voice);
        label.setText(voice.getName());
        label.setOnClickListener(v -> new AudioEditPopup(this).showAnchorPopup(v, voice.getId(), result -> {
            voice = (AnchorEntity) result;
            label.setText(voice.getName());
        }));
    }

    @Override
    protected String[] command(String out) {
        // Returns null because save below builds its own output instead of one ffmpeg command.
        return null;
    }

    @Override
    protected void save() {
        String text = ((EditText) findViewById(R.id.et_text)).getText().toString().trim();
        // Text that is blank after trimming is rejected before any request is made.
        if (text.isEmpty()) {
            ToastUtils.show(getString(R.string.vba_text_empty));
            return;
        }
        HashMap<String, Object> options = new HashMap<>();
        options.put("per", voice.getId());
        String out = VTBStringUtils.getWorksPath(this, type(), "m4a");
        File wav = new File(getCacheDir(), "speech.wav");
        run(out, () -> {
            // Sends the text with the language "zh", the value 1 and the options map. getData is
            // null when the service returned no audio.
            byte[] data = VTBStringUtils.speech().synthesis(text, "zh", 1, options).getData();
            if (data == null) {
                // Returning false reports a failed job to run.
                return false;
            }
            // The bytes go to a file first because ffmpeg reads its input from a path.
            Files.write(wav.toPath(), data);
            return VTBStringUtils.ffmpeg("-i", wav.getPath(), out);
        });
    }
}
