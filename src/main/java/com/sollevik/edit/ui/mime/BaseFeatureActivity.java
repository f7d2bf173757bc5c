package com.sollevik.edit.ui.mime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entity.AudioInfo;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.function.IntFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Base of the feature screens, opened with extras "path" and "duration": it shows the file's name
 * and duration under the screen's label, plays it, and on save runs the screen's FFmpeg command
 * into the works folder and registers the new file under the screen's function type.
 */
public abstract class BaseFeatureActivity extends BaseActivity<ViewDataBinding, BasePresenter> {
    protected String path;
    protected String second;
    protected MediaPlayerUtil player;
    private final ActivityResultLauncher<Intent> picker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            onAudioPicked((AudioInfo) result.getData().getSerializableExtra("audio"));
        }
    });

    protected abstract int layoutId();

    /** The function type that the saved file is registered under. */
    protected abstract String type();

    /** The FFmpeg arguments that write the result to out. */
    protected abstract String[] command(String out);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(layoutId());
    }

    @Override
    public void initView() {
        player = new MediaPlayerUtil(null);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
        showFile(getIntent().getStringExtra("path"), getIntent().getStringExtra("duration"));
    }

    protected void showFile(String path, String duration) {
        this.path = path;
        ((TextView) findViewById(R.id.tv_name)).setText(path == null ? "" : new File(path).getName());
        ((TextView) findViewById(R.id.tv_duration)).setText(duration);
    }

    @Override
    public void bindEvent() {
        for (int id : new int[]{R.id.iv_back, R.id.iv_play, R.id.tv_save, R.id.tv_pick}) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_play && path != null) {
            if (player.isPlaying()) {
                player.pauseMusic();
            } else {
                player.startMusic(path, mp -> player.rePlayMusic(), null);
            }
        } else if (v.getId() == R.id.tv_save) {
            save();
        } else if (v.getId() == R.id.tv_pick) {
            picker.launch(new Intent(this, AudioListActivity.class));
        }
    }

    /** An audio chosen with tv_pick: by default the second audio, shown in tv_second. */
    protected void onAudioPicked(AudioInfo audio) {
        second = audio.getPath();
        ((TextView) findViewById(R.id.tv_second)).setText(audio.getName());
    }

    /** The FFmpeg arguments that apply the filter that the checked button of rg_filter carries as its tag. */
    protected String[] filterCommand(String out) {
        RadioGroup group = findViewById(R.id.rg_filter);
        return new String[]{"-i", path, "-af", (String) findViewById(group.getCheckedRadioButtonId()).getTag(), out};
    }

    /** Shows the bar's value in the label, as label gives it, whenever it changes. */
    protected SeekBar bar(int barId, int labelId, IntFunction<String> label) {
        SeekBar bar = findViewById(barId);
        TextView text = findViewById(labelId);
        text.setText(label.apply(bar.getProgress()));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                text.setText(label.apply(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }

    protected void save() {
        if (path == null) {
            ToastUtils.show(getString(R.string.vba_choose_audio));
            return;
        }
        String out = VTBStringUtils.getWorksPath(this, type(), "m4a");
        String[] args = command(out);
        if (args == null) {
            return;
        }
        run(out, () -> VTBStringUtils.ffmpeg(args));
    }

    /** Runs the job off the main thread; registers out if it succeeded, else deletes it. */
    protected void run(String out, Callable<Boolean> job) {
        ToastUtils.show(getString(R.string.vba_saving));
        Single.fromCallable(job)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok) {
                        VTBStringUtils.insert(this, out, type());
                        ToastUtils.show(getString(R.string.vba_saved, out));
                    } else {
                        new File(out).delete();
                        ToastUtils.show(getString(R.string.vba_save_failed));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }
}
