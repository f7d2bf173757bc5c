/*
 * Binds voices into a list, showing each one's icon and name and marking the row whose voice id
 * equals the adapter's key as selected.
 */
package com.sollevik.edit.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * Voices with icon and name; the voice whose id is the key shows selected.
 */
public class AnchorAdapter extends BaseRecylerAdapter<AnchorEntity> {
    /**
     * While the key is null no row is selected, since equals(null) is false.
     */
    private String key;

    public AnchorAdapter(Context context, List<AnchorEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * This does not refresh the list; the change shows when the rows are next bound.
     */
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(ViewHolder holder, AnchorEntity item, int position) {
        ImageView icon = holder.getView(R.id.iv_icon);
        // An icon of 0 means none was given, so a default image is used instead.
        icon.setImageResource(item.getIcon() != 0 ? item.getIcon() : R.mipmap.vba_icon_effect_funny);
        TextView name = holder.getView(R.id.tv_name);
        name.setText(item.getName());
        holder.itemView.setSelected(item.getId().equals(key));
    }
}
