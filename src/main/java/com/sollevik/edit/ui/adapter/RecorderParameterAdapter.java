/*
 * Binds recorder choices such as bit rates or sampling rates, showing each label and marking the
 * item whose key matches the adapter's key.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.entity.KeyValueItem;

import java.util.List;

/**
 * Recorder choices by label; the item whose key is the adapter's key shows selected.
 */
public class RecorderParameterAdapter extends BaseRecylerAdapter<KeyValueItem> {
    /**
     * Holds a plain-number key such as "44100", matched against each item's key.
     */
    private String key;

    public RecorderParameterAdapter(Context context, List<KeyValueItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Lets the caller read the current choice back from the adapter.
     */
    public String getKey() {
        return key;
    }

    @Override
    protected void convert(ViewHolder holder, KeyValueItem item, int position) {
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getValue());
        // Selection is set on the label, not the row, so the selected look must come from the
        // label's own selector.
        name.setSelected(item.getKey().equals(key));
    }
}
