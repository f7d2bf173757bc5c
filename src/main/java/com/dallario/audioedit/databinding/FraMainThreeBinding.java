/*
 * Abstract binding for a layout with a tab bar, a ViewPager2 and a frame container, plus a
 * bindable click listener. FraMainThreeBindingImpl hands in the views and stores the listener.
 */
package com.dallario.audioedit.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fra_main_three: one final field per view with an id.
 */
public abstract class FraMainThreeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewpager;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The fields are final, so the subclass must resolve every view before it calls this
     * constructor.
     */
    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TabLayout tabLayout, ViewPager2 viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    /**
     * The implementation stores the value and sets a dirty bit.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
