/*
 * Builds the recorder screen's binding from an inflated view tree. mapBindings fills 27 slots:
 * slot 0 is the root LinearLayout, slots 1 to 11 are the views that get the click listener, and
 * slots 12 to 26 are the views that sViewsWithIds lists by id. The constructor hands the slots to
 * the parent in its parameter order. Dirty flags in mDirtyFlags decide when executeBindings
 * applies the single click listener to those eleven views.
 */
package com.sollevik.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.fensavo.edit.BindingVariableIds;

/**
 * Concrete binding: it locates every view by its slot index and applies one click listener to 11
 * of them.
 */
public class VbaActivityRecorderBindingImpl extends VbaActivityRecorderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression are listed here, at slots 12 to 26; the eleven
        // views with the click binding, slots 1 to 11, are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hz, 12);
        sViewsWithIds.put(R.id.tv_kbs, 13);
        sViewsWithIds.put(R.id.tv_vocal_tract, 14);
        sViewsWithIds.put(R.id.tv_noise, 15);
        sViewsWithIds.put(R.id.txt_progress, 16);
        sViewsWithIds.put(R.id.txt_name, 17);
        sViewsWithIds.put(R.id.record, 18);
        sViewsWithIds.put(R.id.recording_view, 19);
        sViewsWithIds.put(R.id.con_banzou, 20);
        sViewsWithIds.put(R.id.tv_banzou_name, 21);
        sViewsWithIds.put(R.id.tv_banzou_volume, 22);
        sViewsWithIds.put(R.id.seekBar_01, 23);
        sViewsWithIds.put(R.id.switch_banzou, 24);
        sViewsWithIds.put(R.id.btn_record, 25);
        sViewsWithIds.put(R.id.btn_record_delete, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VbaActivityRecorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one for the root and one for each of the 26 view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private VbaActivityRecorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched; each bindings index
        // must line up with the parent's parameter, e.g. slot 9 is btnAudition and slot 1 is
        // ivBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sollevik.edit.widget.view.recorderWave.WaveformRecorderView) bindings[18]
            , (com.sollevik.edit.widget.view.recorderWave.RecordingWaveformView) bindings[19]
            , (android.widget.SeekBar) bindings[23]
            , (android.widget.Switch) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // The binding tags on the slot 1 to 11 views and the root are cleared once they have been
        // mapped, and the root then gets the binding's own tag.
        this.ivBack.setTag(null);
        this.ivWarn.setTag(null);
        this.llParameter.setTag(null);
        this.tvSaveName.setTag(null);
        this.conBanzouAdd.setTag(null);
        this.ivBanzouDelete.setTag(null);
        this.tvBanzou.setTag(null);
        this.tvTotext.setTag(null);
        this.btnAudition.setTag(null);
        this.tvCropping.setTag(null);
        this.tvSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings applies the listener even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 already forces every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported as not set by returning false.
        if (BindingVariableIds.onClickListenerId == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Flag 0x1 marks the listener as changed; the views are updated only on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.onClickListenerId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields there is nothing to react to, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a listener set during the
        // rebind marks the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both flags; e.g. after setOnClickListener(null) flag 0x1 is set and all
        // eleven views get a null listener, which clears their handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnAudition.setOnClickListener(onClickListener);
            this.conBanzouAdd.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivBanzouDelete.setOnClickListener(onClickListener);
            this.ivWarn.setOnClickListener(onClickListener);
            this.llParameter.setOnClickListener(onClickListener);
            this.tvBanzou.setOnClickListener(onClickListener);
            this.tvCropping.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvSaveName.setOnClickListener(onClickListener);
            this.tvTotext.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
