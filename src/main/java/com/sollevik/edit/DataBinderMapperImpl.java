/*
 * Resolves layout resource ids and root view tags to the data binding for the one layout mapped
 * here, vba_activity_recorder. getDataBinder turns the resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds
 * VbaActivityRecorderBindingImpl. getLayoutId goes the other way, from a tag string to the
 * resource id, through InnerLayoutIdLookup.
 */
package com.sollevik.edit;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.databinding.VbaActivityRecorderBindingImpl;

import java.util.HashMap;

/**
 * Maps this module's layout resource ids and root tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not mapped here.
     */
    private static final int LAYOUT_VBAACTIVITYRECORDER = 1;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vba_activity_recorder, LAYOUT_VBAACTIVITYRECORDER);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For R.layout.vba_activity_recorder this gives 1 and the switch builds the binding; any
        // other id gives 0 and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_VBAACTIVITYRECORDER: {
                    // The tag must equal this exact string; a tagged view with any other tag
                    // throws instead of returning null.
                    if("layout/vba_activity_recorder_0".equals(tag)) {
                        return new VbaActivityRecorderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for vba_activity_recorder is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout here has several root views, so after the first view's tag is checked this
        // form falls through to null.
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
        // An unknown tag gives 0, the same as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 2 has a name here; every other id gives null.
        return localId == 2 ? "onClickListener" : null;
    }

    /**
     * The map lives in a nested class, so it is built when getLayoutId first reads sKeys, not when
     * the mapper loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/vba_activity_recorder_0", R.layout.vba_activity_recorder);
        }
    }
}
