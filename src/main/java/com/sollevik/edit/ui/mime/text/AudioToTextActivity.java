/*
 * On an IO thread, converts the file with ffmpeg to a cached WAV, sends it to the speech service's
 * recognizer and joins the returned strings line by line. The text is then shown on the main
 * thread. The save button is hidden, and type and command return null because no output file is
 * made.
 */
package com.sollevik.edit.ui.mime.text;

import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.sollevik.edit.utils.VTBStringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Transcribes the file with the speech service and shows the text, which can be selected and
 * copied. The service takes 16 kHz mono WAV, so the file is converted first.
 */
public class AudioToTextActivity extends BaseFeatureActivity {

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_audio_to_text;
    }

    @Override
    protected String type() {
        return null;
    }

    @Override
    protected String[] command(String out) {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // Hidden because this screen produces text, not a work to save.
        findViewById(R.id.tv_save).setVisibility(android.view.View.GONE);
        // The same cache file name is also used by TextToAudioActivity, so each run overwrites it.
        File wav = new File(getCacheDir(), "speech.wav");
        Single.fromCallable(() -> {
                    StringBuilder text = new StringBuilder();
                    // Resamples to 16 kHz mono. If the conversion fails, no request is sent and
                    // the text stays empty.
                    if (VTBStringUtils.ffmpeg("-i", path, "-ar", "16000", "-ac", "1", wav.getPath())) {
                        JSONObject result = VTBStringUtils.speech().asr(wav.getPath(), "wav", 16000, null);
                        JSONArray words = result.optJSONArray("result");
                        // Each entry of the "result" array becomes one line. A missing array gives
                        // no lines.
                        for (int i = 0; words != null && i < words.length(); i++) {
                            text.append(words.optString(i)).append('\n');
                        }
                    }
                    // trim drops the last newline. An empty string leads to the nothing-recognized
                    // message.
                    return text.toString().trim();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(text -> ((TextView) findViewById(R.id.tv_text)).setText(text.isEmpty() ? getString(R.string.vba_nothing_recognized) : text));
    }
}
