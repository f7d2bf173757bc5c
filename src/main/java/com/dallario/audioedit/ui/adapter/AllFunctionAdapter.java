/*
 * Adapter over FunctionEntity items, each laid out with the layoutId passed in. convert fills one
 * item view with its icon and name.
 */
package com.dallario.audioedit.ui.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallario.audioedit.entitys.FunctionEntity;
import com.lxdhaibei.bqdtrfdegvcxbv.R;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.util.List;

/**
 * The home grid: each function's icon and name.
 */
public class AllFunctionAdapter extends BaseRecylerAdapter<FunctionEntity> {
    public AllFunctionAdapter(Context context, List<FunctionEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Expects the item layout to hold views with ids iv_icon and tv_name. The item's icon value is
     * used directly as a drawable resource id.
     */
    @Override
    protected void convert(ViewHolder holder, FunctionEntity item, int position) {
        ((ImageView) holder.getView(R.id.iv_icon)).setImageResource(item.getIcon());
        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
    }
}
