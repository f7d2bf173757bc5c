package com.sollevik.edit.widget.view.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform of an audio file, over which start and end markers are placed for cropping.
 */
public class WaveformCropView extends View {
    public WaveformCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
