/*
 * Stand-in for com.xw.repo:bubbleseekbar (not served by any registry reached here): a seek bar
 * that shows its value in a bubble. Here it is a plain SeekBar.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
