package com.sollevik.edit.ui.mime;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.utils.MediaPlayerUtil;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;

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
    protected MediaPlayerUtil player;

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
        for (int id : new int[]{R.id.iv_back, R.id.iv_play, R.id.tv_save}) {
            findViewById(id).setOnClickListener(this);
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
        }
    }

    protected void save() {
        if (path == null) {
            ToastUtils.show(getString(R.string.vba_choose_audio));
            return;
        }
        String out = VTBStringUtils.getWorksPath(this, type(), "m4a");
        String[] args = command(out);
        ToastUtils.show(getString(R.string.vba_saving));
        Single.fromCallable(() -> VTBStringUtils.ffmpeg(args))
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
