/*
 * Draws a finished recording's peak array spread evenly across the width, followed by a red
 * playhead line. The playhead comes from a pixel set by setPlayPosition, or, while that is unset
 * (-1), from playMills mapped through getWaveformPosition. setRecordedData resets the pixel
 * position, so the time-based one applies again.
 */
package com.sollevik.edit.widget.view.recorderWave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform of a finished recording across the full width, with a playhead.
 */
public class WaveformRecorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private int[] data = new int[0];
    private long durationMills, playMills;
    /**
     * -1 means no pixel position is set; any value of 0 or more overrides the time-based position.
     */
    private int playX = -1;

    public WaveformRecorderView(Context context) {
        this(context, null);
    }

    public WaveformRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
    }

    public void setRecordedData(int[] data, long durationMills, long playPositionMills) {
        // Copied, so later changes to the caller's array don't alter the drawing.
        this.data = data == null ? new int[0] : data.clone();
        this.durationMills = durationMills;
        playMills = playPositionMills;
        playX = -1;
        invalidate();
    }

    public float getWaveformPosition(long mills) {
        if (durationMills <= 0) return 0;
        // The time as a fraction of the duration, clamped to 0..1, times the width: 15000 of 60000
        // ms on a 400 px view gives 100.
        return getWidth() * Math.max(0f, Math.min(1f, (float) mills / durationMills));
    }

    public void setPlayPosition(int px) {
        playX = px;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // One slot per point; the guard avoids dividing by zero when there are no points.
        float mid = getHeight() / 2f, step = (float) getWidth() / Math.max(1, data.length);
        paint.setColor(0xFF4FC3F7);
        // The stroke is 60% of a slot, at least 1 px and at most 3 dp, so neighbouring bars keep
        // gaps.
        paint.setStrokeWidth(Math.max(1f, Math.min(3 * dp, step * 0.6f)));
        for (int i = 0; i < data.length; i++) {
            // Each bar sits at the centre of its slot.
            float x = (i + 0.5f) * step, h = Math.max(dp / 2, data[i] / 32767f * mid);
            canvas.drawLine(x, mid - h, x, mid + h, paint);
        }
        float px = playX >= 0 ? playX : getWaveformPosition(playMills);
        paint.setColor(0xFFFF3B30);
        paint.setStrokeWidth(2 * dp);
        canvas.drawLine(px, 0, px, getHeight(), paint);
    }
}
