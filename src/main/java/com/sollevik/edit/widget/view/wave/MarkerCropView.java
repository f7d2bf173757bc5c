package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A start or end marker drawn over a WaveformCropView.
 */
public class MarkerCropView extends ImageView {
    public MarkerCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
