/*
 * Resolves the app's three fragment layouts to binding classes. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number, the root view's tag is checked against the matching
 * "layout/<name>_0" string, and the corresponding Impl is built. getLayoutId maps such a tag back
 * to a layout id through InnerLayoutIdLookup. Layouts this mapper doesn't know give null or 0,
 * leaving them to other mappers such as the one collectDependencies returns.
 */
package com.lxdhaibei.bqdtrfdegvcxbv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallario.audioedit.databinding.FraMainOneBindingImpl;
import com.dallario.audioedit.databinding.FraMainThreeBindingImpl;
import com.dallario.audioedit.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's own layout resource ids and root tags to binding classes. Layouts of the modules
 * are resolved through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for absent keys, and the > 0
     * tests treat 0 as a layout this mapper doesn't handle.
     */
    private static final int LAYOUT_FRAMAINONE = 1;

    private static final int LAYOUT_FRAMAINTHREE = 2;

    private static final int LAYOUT_FRAMAINTWO = 3;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    }

    /**
     * Builds a new one-element list on each call, holding the module's own mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.fensavo.edit.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A view without a tag can't be matched to its layout, so it throws instead of
            // returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAMAINONE: {
                    // Layout id and tag must agree: layout fra_main_one with tag
                    // "layout/fra_main_one_0" builds FraMainOneBindingImpl, and any other tag
                    // throws.
                    if("layout/fra_main_one_0".equals(tag)) {
                        return new FraMainOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINTHREE: {
                    if("layout/fra_main_three_0".equals(tag)) {
                        return new FraMainThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAMAINTWO: {
                    if("layout/fra_main_two_0".equals(tag)) {
                        return new FraMainTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
                }
            }
        }
        // Unknown layout id: null leaves the lookup to other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked. After that check, a known id also returns null,
        // since none of the three layouts is built here.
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
        // A null or unknown tag gives 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 2 has a name here, and any other id yields null.
        return localId == 2 ? "onClickListener" : null;
    }

    /**
     * Being a nested class, its map is built on the first getLayoutId call, not when this mapper
     * class loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
            sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
            sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
        }
    }
}
