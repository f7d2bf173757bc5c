/*
 * Maps layout resource ids and layout tag strings to binding classes, and knows exactly one
 * layout. getDataBinder turns a layout id into an internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and then builds the binding. getLayoutId
 * goes the other way, from tag string to resource id, and convertBrIdToString turns variable ids
 * into names. collectDependencies returns three further mappers.
 */
package com.fensavo.edit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.databinding.VbvActivityVideoAudioSynthesisBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS = 1;

    /**
     * Keys are layout resource ids and values are the internal numbers the switch below uses;
     * SparseIntArray reads back 0 for an unknown key.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbv_activity_video_audio_synthesis, LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.sollevik.edit.DataBinderMapperImpl());
        result.add(new com.viterbi.common.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout isn't registered here, so the method falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_VBVACTIVITYVIDEOAUDIOSYNTHESIS: {
                    // The tag must be exactly this layout's string with the _0 suffix; any other
                    // non-null tag throws rather than building a binding over the wrong view tree.
                    if("layout/vbv_activity_video_audio_synthesis_0".equals(tag)) {
                        return new VbvActivityVideoAudioSynthesisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vbv_activity_video_audio_synthesis is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Multi-root variant: for a known layout it only checks that the first view carries a tag. It
     * returns null in every case, including a null or empty array.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // A null tag and an unknown tag both give 0; the one known tag maps to the synthesis
        // layout resource id.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get gives null for an id not in the table. For example, 2 yields
        // "onClickListener", which matches BindingVariableIds.onClickListenerId.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "OnClickListener");
            sKeys.put(2, "onClickListener");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/vbv_activity_video_audio_synthesis_0", R.layout.vbv_activity_video_audio_synthesis);
        }
    }

}
