/*
 * Shows a peak array across the width, with a tinted selection between startMs and endMs and dark
 * shading outside it. setWaveform resets the selection to the whole duration. setRange clamps both
 * ends into 0..duration and orders them. millisToPixels and pixelsToMillis convert between time
 * and x position, for placing markers.
 */
package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform of an audio file, over which start and end markers are placed for cropping.
 */
public class WaveformCropView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private int[] peaks = new int[0];
    private long durationMs, startMs, endMs;

    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setWaveform(int[] peaks, long durationMs) {
        this.peaks = peaks == null ? new int[0] : peaks.clone();
        // A negative duration becomes 0, after which both conversions return 0.
        this.durationMs = Math.max(0, durationMs);
        startMs = 0;
        endMs = this.durationMs;
        invalidate();
    }

    public long getDurationMs() {
        return durationMs;
    }

    public void setRange(long startMs, long endMs) {
        long a = clamp(startMs), b = clamp(endMs);
        // Swapped ends are accepted: setRange(9000, 2000) stores 2000..9000.
        this.startMs = Math.min(a, b);
        this.endMs = Math.max(a, b);
        invalidate();
    }

    public long getStartMs() {
        return startMs;
    }

    public long getEndMs() {
        return endMs;
    }

    public float millisToPixels(long ms) {
        // 15000 ms of 60000 on a 400 px view gives 100 px. Unlike pixelsToMillis, the result is
        // not clamped.
        return durationMs <= 0 ? 0 : getWidth() * (float) ms / durationMs;
    }

    public long pixelsToMillis(float x) {
        // Rounded and clamped: x = 100 on a 400 px view of 60000 ms gives 15000, and any x beyond
        // the width gives the full duration.
        return getWidth() <= 0 ? 0 : clamp(Math.round((double) x * durationMs / getWidth()));
    }

    private long clamp(long ms) {
        return Math.max(0, Math.min(durationMs, ms));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float mid = h / 2f, step = (float) w / Math.max(1, peaks.length);
        float s = millisToPixels(startMs), e = millisToPixels(endMs);
        paint.setColor(0x334FC3F7);
        // Draw order is the selection tint, then the bars, then the shading over both outside
        // parts, so bars there appear dimmed.
        canvas.drawRect(s, 0, e, h, paint);
        paint.setColor(0xFF4FC3F7);
        paint.setStrokeWidth(Math.max(1f, Math.min(3 * dp, step * 0.6f)));
        for (int i = 0; i < peaks.length; i++) {
            float x = (i + 0.5f) * step, y = Math.max(dp / 2, peaks[i] / 32767f * mid);
            canvas.drawLine(x, mid - y, x, mid + y, paint);
        }
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, s, h, paint);
        canvas.drawRect(e, 0, w, h, paint);
    }
}
