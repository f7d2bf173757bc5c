/*
 * Draws a live recording's amplitudes as vertical bars. Each addSample call appends one clamped
 * amplitude, stores the latest elapsed time and redraws. onDraw lays bars from right to left,
 * starting with the newest and spaced 4 dp apart, until it reaches the left edge, so older samples
 * leave the view but stay in the list.
 */
package com.sollevik.edit.widget.view.recorderWave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Live amplitude bars of a recording in progress, the newest at the right edge.
 */
public class RecordingWaveformView extends View {
    /**
     * Grows by one entry per sample until clear; it is not trimmed when bars no longer fit.
     */
    private final List<Integer> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private long durationMills;

    public RecordingWaveformView(Context context) {
        this(context, null);
    }

    public RecordingWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(2 * dp);
    }

    public void addSample(int amplitude, long mills) {
        // Clamped to 0..32767, so a bar never extends past half the view's height.
        data.add(Math.max(0, Math.min(32767, amplitude)));
        durationMills = mills;
        invalidate();
    }

    public List<Integer> getRecordingData() {
        return new ArrayList<>(data);
    }

    public long getDurationMills() {
        return durationMills;
    }

    public void clear() {
        data.clear();
        durationMills = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f, step = 4 * dp, x = getWidth() - step / 2;
        paint.setColor(0x80FFFFFF);
        canvas.drawLine(0, mid, getWidth(), mid, paint);
        paint.setColor(0xFF4FC3F7);
        for (int i = data.size() - 1; i >= 0 && x >= 0; i--, x -= step) {
            // Scales the amplitude against half the height, with at least 1 dp so silence still
            // shows: 16384 in a 200 px tall view gives about 50 px on each side.
            float h = Math.max(dp, data.get(i) / 32767f * mid);
            canvas.drawLine(x, mid - h, x, mid + h, paint);
        }
    }
}
