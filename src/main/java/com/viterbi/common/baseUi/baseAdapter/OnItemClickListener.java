package com.viterbi.common.baseUi.baseAdapter;

import android.view.View;

/**
 * Reports a choice made in a list, dialog or popup.
 */
public interface OnItemClickListener {
    void baseOnClick(View v, int position, Object data);
}
