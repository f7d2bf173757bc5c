/*
 * Puts a chosen audio track under a video. ExoPlayer previews the video, a waveform with two
 * markers picks the audio range, and three panels set tone and fade lengths. onClickCallback
 * routes every click and also commits or reverts the panel seek bars into values. save turns
 * values, the marker range and the keep flag into an ffmpeg filter graph, runs it off the main
 * thread, then records or deletes the output. update, showKeep and onClickCallback use the player
 * and settings that initView creates, so initView has to run first.
 */
package com.fensavo.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fensavo.edit.databinding.VbvActivityVideoAudioSynthesisBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entity.AudioInfo;
import com.viterbi.common.utils.DurationUtils;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Lays a range of a picked audio, pitched and faded, under a video, with or without its own sound. */
public class VideoAudioSynthesisActivity extends BaseActivity<VbvActivityVideoAudioSynthesisBinding, BasePresenter> {
    /**
     * One shared instance, so that removeCallbacks cancels the exact runnable that postDelayed
     * queued.
     */
    private final Runnable tick = this::update;
    /** Confirmed tone (12 = unchanged), fade in and fade out (tenths of a second). */
    private final int[] values = {12, 0, 0};
    /** Per setting: icon, panel, confirm, cancel, seek bar. */
    private View[][] settings;
    /**
     * video and type come from the intent. audio is the picked file's path, or null when no audio
     * is set.
     */
    private String video, type, audio;
    /**
     * Whether the video's own sound is kept: when false it mutes the preview, and it decides
     * whether save mixes that sound in.
     */
    private boolean keep = true;
    private ExoPlayer player;

    /**
     * Registered in a field initializer, before the activity starts, as the result API requires. A
     * cancelled pick or a missing extra leaves the current audio unchanged.
     */
    private final ActivityResultLauncher<Intent> picker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> {
        AudioInfo info = r.getResultCode() == RESULT_OK && r.getData() != null ? (AudioInfo) r.getData().getSerializableExtra("audio") : null;
        if (info != null) setAudio(info.getPath());
    });

    /**
     * Both extras are read in initView. When saving, type is passed on to getWorksPath and insert.
     */
    public static void startActivity(Context context, String videoPath, String type) {
        context.startActivity(new Intent(context, VideoAudioSynthesisActivity.class).putExtra("videoPath", videoPath).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_audio_synthesis);
    }

    @Override
    public void initView() {
        VbvActivityVideoAudioSynthesisBinding b = binding;
        video = getIntent().getStringExtra("videoPath");
        type = getIntent().getStringExtra("type");
        // Rows follow the order of values: tone, fade in, fade out. Columns are icon, panel,
        // confirm, cancel and seek bar, matching the indexes used in onClickCallback.
        settings = new View[][]{{b.ivSoundTone, b.clTone, b.tvToneConfirm, b.tvToneCancel, b.seekBarTone},
                {b.ivFadeIn, b.clFadeIn, b.tvFadeInConfirm, b.tvFadeInCancel, b.seekBarFadeIn},
                {b.ivFadeOut, b.clFadeOut, b.tvFadeOutConfirm, b.tvFadeOutCancel, b.seekBarFadeOut}};
        player = new ExoPlayer.Builder(this).build();
        b.playerView.setPlayer(player);
        // Any batch of player events refreshes the progress bar, the times and the play icon.
        player.addListener(new Player.Listener() {
            @Override
            public void onEvents(Player p, Player.Events events) {
                update();
            }
        });
        player.setMediaItem(MediaItem.fromUri(video));
        player.prepare();
        // Applies the initial keep state, volume 1, to the new player.
        showKeep();
        // Starts with no audio: the audio row is hidden and the add button is shown.
        setAudio(null);
    }

    @Override
    public void bindEvent() {
        VbvActivityVideoAudioSynthesisBinding b = binding;
        b.setOnClickListener(this::onClickCallback);
        // When either marker moves, the waveform's range is reset from both marker centres
        // converted to milliseconds.
        MarkerCropView.MarkerListener markers = (marker, x) -> b.waveform.setRange(b.waveform.pixelsToMillis(b.startmarker.getCenterX()), b.waveform.pixelsToMillis(b.endmarker.getCenterX()));
        b.startmarker.setMarkerListener(markers);
        b.endmarker.setMarkerListener(markers);
        SeekBar.OnSeekBarChangeListener seek = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The two fade bars refresh both fade labels in seconds, e.g. progress 15 shows
                // "1.5s". The main bar seeks only on user drags, so the setProgress calls made in
                // update don't seek the player back.
                if (bar != b.seekBar) {
                    b.tvProgress03.setText(b.seekBarFadeIn.getProgress() / 10f + "s");
                    b.tvProgress04.setText(b.seekBarFadeOut.getProgress() / 10f + "s");
                } else if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        b.seekBar.setOnSeekBarChangeListener(seek);
        b.seekBarFadeIn.setOnSeekBarChangeListener(seek);
        b.seekBarFadeOut.setOnSeekBarChangeListener(seek);
    }

    @Override
    public void onClickCallback(View v) {
        VbvActivityVideoAudioSynthesisBinding b = binding;
        if (v == b.ivBack) {
            finish();
        } else if (v == b.ivPlay) {
            // At the end of playback, play restarts from 0. Otherwise it toggles between playing
            // and paused.
            boolean ended = player.getPlaybackState() == Player.STATE_ENDED;
            if (ended) player.seekTo(0);
            player.setPlayWhenReady(ended || !player.getPlayWhenReady());
        } else if (v == b.ivAdd || v == b.vAddBg) {
            picker.launch(new Intent(this, AudioListActivity.class));
        } else if (v == b.tvAddAudioConfirm) {
            // Confirms the audio by hiding its confirm and cancel buttons. The path stays set.
            b.tvAddAudioConfirm.setVisibility(View.GONE);
            b.tvAddAudioCancel.setVisibility(View.GONE);
        } else if (v == b.tvAddAudioCancel || v == b.ivDeleteAudio) {
            setAudio(null);
        } else if (v == b.ivSwitch || v == b.ivSoundMixing) {
            keep = !keep;
            showKeep();
        } else if (v == b.tvSave) {
            save();
        }
        // Runs after the branch above on every click. Confirm stores the bar's progress in values,
        // and cancel puts the last confirmed value back on the bar. The icon opens its own panel,
        // while confirm or cancel closes all panels.
        for (int i = 0; i < 3; i++) {
            View[] s = settings[i];
            if (v == s[2]) values[i] = ((SeekBar) s[4]).getProgress();
            if (v == s[3]) ((SeekBar) s[4]).setProgress(values[i]);
            if (v == s[0] || v == s[2] || v == s[3]) showPanel(v == s[0] ? s[1] : null);
        }
    }

    private void showPanel(View panel) {
        // A null panel matches none, so all three panels close.
        for (View[] s : settings) s[1].setVisibility(s[1] == panel ? View.VISIBLE : View.GONE);
    }

    private void update() {
        VbvActivityVideoAudioSynthesisBinding b = binding;
        // Drops any queued tick first, so ticks from player events and from the timer don't pile
        // up. While playing, one tick is requeued every 200 ms.
        b.seekBar.removeCallbacks(tick);
        // Duration is negative while unknown, so it is clamped to 0. For example, 95000 ms gives a
        // bar whose max is 95000.
        long duration = Math.max(0, player.getDuration()), position = player.getCurrentPosition();
        b.seekBar.setMax((int) duration);
        b.seekBar.setProgress((int) position);
        b.tvCurrentTotal.setText(DurationUtils.format(position));
        b.tvDurationTotal.setText(DurationUtils.format(duration));
        b.ivPlay.setSelected(player.isPlaying());
        if (player.isPlaying()) b.seekBar.postDelayed(tick, 200);
    }

    private void showKeep() {
        for (View v : new View[]{binding.ivSwitch, binding.ivSoundMixing}) {
            v.setSelected(keep);
            v.setAlpha(keep ? 1f : 0.4f);
        }
        // The preview mutes the video's own sound whenever it won't be kept.
        player.setVolume(keep ? 1f : 0f);
    }

    /** Shows the audio with its waveform; null drops it. */
    private void setAudio(String path) {
        VbvActivityVideoAudioSynthesisBinding b = binding;
        audio = path;
        // null hides the audio row with its confirm and cancel buttons and shows the add button. A
        // path does the opposite.
        for (View v : new View[]{b.relativeLayout, b.tvAddAudioConfirm, b.tvAddAudioCancel}) v.setVisibility(path == null ? View.GONE : View.VISIBLE);
        b.ivAdd.setVisibility(path == null ? View.VISIBLE : View.GONE);
        if (path == null) return;
        // The waveform is computed on an io thread and drawn on the main thread. The markers are
        // then reset to span the full width, so a new audio starts with its whole range selected.
        Single.fromCallable(() -> VTBStringUtils.getWaveform(path, 200))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(peaks -> {
                    b.waveform.setWaveform(peaks, VTBStringUtils.getLocalVideoDuration(path));
                    b.startmarker.setCenterX(0);
                    b.endmarker.setCenterX(b.waveform.getWidth());
                });
    }

    private void save() {
        if (audio == null) {
            ToastUtils.show(getString(R.string.vbv_no_audio));
            return;
        }
        // Fields are copied to locals so the background job keeps these values even if the user
        // picks, drops or toggles during the run.
        String out = VTBStringUtils.getWorksPath(this, type, "mp4"), audio = this.audio, video = this.video;
        // The waveform range is in ms and is converted to seconds: 2000 to 12000 gives start 2.0
        // and end 12.0.
        float start = binding.waveform.getStartMs() / 1000f, end = binding.waveform.getEndMs() / 1000f;
        float fadeIn = values[1] / 10f, fadeOut = values[2] / 10f;
        // Tone steps are semitones around 12: 24 gives 2^(12/12) = 2.0, and 0 gives 0.5. At 12 the
        // audio is only resampled. The fades follow, comma-joined in one chain on input 1, the
        // picked audio.
        StringBuilder chain = new StringBuilder("[1:a]").append(values[0] != 12 ? VTBStringUtils.pitchFilter(Math.pow(2, (values[0] - 12) / 12.0)) : "aresample=44100");
        if (fadeIn > 0) chain.append(",afade=t=in:d=").append(fadeIn);
        // The audio is trimmed to start..end, so its fade-out begins at length minus fade. A range
        // of 2 to 12 s with a 1.5 s fade starts it at 8.5, and it never starts below 0.
        if (fadeOut > 0) chain.append(",afade=t=out:st=").append(Math.max(0, end - start - fadeOut)).append(":d=").append(fadeOut);
        boolean keep = this.keep;
        ToastUtils.show(getString(R.string.vba_saving));
        Single.fromCallable(() -> {
            // Mixes only if the video has an audio stream. This probe maps the first audio stream
            // and writes nothing, so it fails when there is no such stream.
            boolean mix = keep && VTBStringUtils.ffmpeg("-i", video, "-map", "0:a:0", "-t", "0", "-f", "null", "-");
            // -ss and -to before the second -i trim the picked audio. With mixing, the chain ends
            // in [a] and amix joins it to the video's sound, lasting as long as that sound.
            // Without mixing, the chain alone becomes [m], e.g. "[1:a]aresample=44100[m]" with no
            // tone change or fades. The video stream is copied, and -t caps the output at the
            // video's length.
            return VTBStringUtils.ffmpeg("-i", video, "-ss", "" + start, "-to", "" + end, "-i", audio,
                    "-filter_complex", chain + (mix ? "[a];[0:a][a]amix=inputs=2:duration=first" : "") + "[m]",
                    "-map", "0:v", "-map", "[m]", "-c:v", "copy", "-t", "" + VTBStringUtils.getLocalVideoDuration(video) / 1000f, out);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ok -> {
            // A failed run removes any partial file, and a successful one is recorded under type.
            if (!ok) new File(out).delete();
            else VTBStringUtils.insert(this, out, type);
            ToastUtils.show(ok ? getString(R.string.vba_saved, out) : getString(R.string.vba_save_failed));
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any queued tick before the release, so no tick can run update on the released
        // player.
        binding.seekBar.removeCallbacks(tick);
        player.release();
    }
}
