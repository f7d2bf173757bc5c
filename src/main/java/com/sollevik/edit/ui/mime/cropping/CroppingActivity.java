/*
 * Computes the file's waveform off the main thread, then places two draggable markers at the ends
 * of the waveform view. Each marker move converts both marker positions from pixels to
 * milliseconds, stores them as the waveform's range and refreshes the range label. command then
 * cuts the file to that range with ffmpeg.
 */
package com.sollevik.edit.ui.mime.cropping;

import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.utils.DurationUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Shows the file's waveform with start and end markers and keeps the marked range.
 */
public class CroppingActivity extends BaseFeatureActivity {
    private WaveformCropView waveform;
    private MarkerCropView startMarker, endMarker;

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_cropping;
    }

    @Override
    protected String type() {
        return "type_cropping";
    }

    @Override
    public void initView() {
        super.initView();
        waveform = findViewById(R.id.waveform);
        startMarker = findViewById(R.id.startmarker);
        endMarker = findViewById(R.id.endmarker);
        // One listener serves both markers and ignores which one moved. It recomputes the range
        // from both centres each time, so start and end stay in step.
        MarkerCropView.MarkerListener listener = (marker, centerX) -> {
            waveform.setRange(waveform.pixelsToMillis(startMarker.getCenterX()), waveform.pixelsToMillis(endMarker.getCenterX()));
            showRange();
        };
        startMarker.setMarkerListener(listener);
        endMarker.setMarkerListener(listener);
        // The waveform is computed on an IO thread and delivered on the main thread, because views
        // may only be changed there.
        Single.fromCallable(() -> VTBStringUtils.getWaveform(path, 200))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(peaks -> {
                    waveform.setWaveform(peaks, VTBStringUtils.getLocalVideoDuration(path));
                    // post defers the marker placement to a later main-thread pass, so getWidth
                    // reflects the laid-out view and the end marker can sit at its right edge.
                    waveform.post(() -> {
                        startMarker.setCenterX(0);
                        endMarker.setCenterX(waveform.getWidth());
                        showRange();
                    });
                });
    }

    /**
     * Formats the range stored in the waveform view as "start - end".
     */
    private void showRange() {
        ((TextView) findViewById(R.id.tv_range)).setText(DurationUtils.format(waveform.getStartMs()) + " - " + DurationUtils.format(waveform.getEndMs()));
    }

    @Override
    protected String[] command(String out) {
        // The range is passed in seconds as float strings. For example, a start of 1500 ms becomes
        // "-ss 1.5".
        return new String[]{"-i", path, "-ss", String.valueOf(waveform.getStartMs() / 1000f), "-to", String.valueOf(waveform.getEndMs() / 1000f), out};
    }
}
