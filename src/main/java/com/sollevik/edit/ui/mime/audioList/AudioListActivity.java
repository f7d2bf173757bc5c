/*
 * Lists the device's audio files for picking and returns the tapped one to the caller.
 * getDeviceAudio runs on an io thread with the "maxtime" extra. Its result fills the list on the
 * main thread. A tap sets RESULT_OK with the AudioInfo under "audio" and finishes. Back or leaving
 * without a tap returns no result, and the scan is disposed when the activity is destroyed.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.adapter.AudioInfoAdapter;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.entity.AudioInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Lists the device's audio files (extra "maxtime" in ms hides longer ones) and returns the tapped
 * one as RESULT_OK with its AudioInfo under "audio". Extra "type" names the function it is for.
 */
public class AudioListActivity extends BaseActivity<ViewDataBinding, BasePresenter> {
    /**
     * Shared with the adapter; the list is only appended to, once, when the scan returns.
     */
    private final List<AudioInfo> audios = new ArrayList<>();
    /**
     * Held so onDestroy can dispose it, and then a scan that finishes late does not touch the
     * adapter.
     */
    private Disposable scan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vba_activity_list);
    }

    @Override
    public void initView() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        AudioInfoAdapter adapter = new AudioInfoAdapter(this, audios);
        adapter.setOnItemClickLitener((view, position, item) -> {
            // BaseFeatureActivity reads this extra back with getSerializableExtra and a cast to
            // AudioInfo.
            setResult(RESULT_OK, new Intent().putExtra("audio", item));
            finish();
        });
        recycler.setAdapter(adapter);
        // The extra is read as an int, so a long value under "maxtime" is not picked up and the
        // default 0 is used.
        long maxTime = getIntent().getIntExtra("maxtime", 0);
        scan = Observable.fromCallable(() -> VTBStringUtils.getDeviceAudio(maxTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    audios.addAll(list);
                    adapter.notifyDataSetChanged();
                });
    }

    @Override
    public void bindEvent() {
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Only iv_back is registered with this listener, so any click here closes the screen
        // without a result.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the main-thread callback from running after the activity is gone.
        scan.dispose();
    }
}
