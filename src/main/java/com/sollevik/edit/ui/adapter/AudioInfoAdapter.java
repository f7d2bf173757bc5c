/*
 * Binds audio or video files into rows of the vba_item_audio layout, showing each file's name and
 * duration text.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entity.AudioInfo;

import java.util.List;

/**
 * Audio or video files by name and duration.
 */
public class AudioInfoAdapter extends BaseRecylerAdapter<AudioInfo> {
    public AudioInfoAdapter(Context context, List<AudioInfo> datas) {
        // The row layout is fixed, so every row must contain tv_name and tv_duration.
        super(context, datas, R.layout.vba_item_audio);
    }

    /**
     * The duration is shown as the string AudioInfo gives, with no formatting here.
     */
    @Override
    protected void convert(ViewHolder holder, AudioInfo item, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        ((TextView) holder.getView(R.id.tv_duration)).setText(item.getDuration());
    }
}
