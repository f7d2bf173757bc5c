/*
 * An image view dragged horizontally by touch. Down records the raw finger x and the marker's
 * centre; each move sets the centre to that starting centre plus the finger's travel and passes
 * the new centre to the listener. Position changes go only through translationX, so the layout
 * position stays fixed.
 */
package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * A start or end marker drawn over a WaveformCropView, dragged horizontally within its parent.
 */
public class MarkerCropView extends ImageView {
    public interface MarkerListener {
        void onMarkerMoved(MarkerCropView marker, float centerX);
    }

    private MarkerListener listener;
    private float downRawX, downCenterX;

    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarkerListener(MarkerListener listener) {
        this.listener = listener;
    }

    public float getCenterX() {
        // The centre in parent coordinates, including the drag translation.
        return getLeft() + getTranslationX() + getWidth() / 2f;
    }

    public void setCenterX(float x) {
        // Clamps to the parent's width, so the centre can reach either edge while half of the
        // marker overhangs it.
        if (getParent() instanceof View) x = Math.max(0, Math.min(((View) getParent()).getWidth(), x));
        setTranslationX(x - getLeft() - getWidth() / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Uses raw screen coordinates because the view's own coordinates shift as it moves
                // under the finger.
                downRawX = event.getRawX();
                downCenterX = getCenterX();
                // Consuming the down event is what makes the following move events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                setCenterX(downCenterX + event.getRawX() - downRawX);
                if (listener != null) listener.onMarkerMoved(this, getCenterX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }
}
