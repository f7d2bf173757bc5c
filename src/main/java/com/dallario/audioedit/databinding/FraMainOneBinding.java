/*
 * Abstract binding for a layout of four text views, an image, a recycler list and a frame
 * container, plus one bindable click listener. FraMainOneBindingImpl finds these views in the
 * inflated tree, passes them in here, and applies the listener.
 */
package com.dallario.audioedit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for fra_main_one: one final field per view with an id.
 */
public abstract class FraMainOneBinding extends ViewDataBinding {
    @NonNull
    public final TextView con01;
    @NonNull
    public final TextView con02;
    @NonNull
    public final TextView con03;
    @NonNull
    public final TextView con04;
    @NonNull
    public final FrameLayout container5;
    @NonNull
    public final ImageView iv01;
    @NonNull
    public final RecyclerView rv;
    /**
     * Kept here so that executeBindings in the subclass can hand it to the clickable views.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes the views in already cast. The fields are final, so every view must be
     * resolved before this constructor runs.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView con01, TextView con02, TextView con03, TextView con04, FrameLayout container5, ImageView iv01, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con01 = con01;
        this.con02 = con02;
        this.con03 = con03;
        this.con04 = con04;
        this.container5 = container5;
        this.iv01 = iv01;
        this.rv = rv;
    }

    /**
     * Implementations store the listener and mark the binding dirty, so the next rebind applies
     * it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
