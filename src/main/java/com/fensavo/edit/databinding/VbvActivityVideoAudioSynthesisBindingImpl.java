/*
 * Concrete binding for the synthesis layout that attaches one shared click listener to nineteen
 * views. The public constructor has mapBindings collect the view tree into a 51-slot array. The
 * private constructor casts those slots into the parent's fields, clears their marker tags and
 * calls invalidateAll. Setting the listener or invalidating raises bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and zeroes the flags under the lock and, if
 * either bit was set, pushes the current listener to every clickable view.
 */
package com.fensavo.edit.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fensavo.edit.R;
import com.fensavo.edit.BindingVariableIds;

public class VbvActivityVideoAudioSynthesisBindingImpl extends VbvActivityVideoAudioSynthesisBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots 20 to 50 of the bindings array. Slots 0 to 19 hold the root and
     * the nineteen views that take the listener, and those views carry tags in the layout instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView2, 20);
        sViewsWithIds.put(R.id.playerView, 21);
        sViewsWithIds.put(R.id.ll_play, 22);
        sViewsWithIds.put(R.id.tv_current_total, 23);
        sViewsWithIds.put(R.id.seekBar, 24);
        sViewsWithIds.put(R.id.tv_duration_total, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
        sViewsWithIds.put(R.id.cl_bottom_button, 27);
        sViewsWithIds.put(R.id.rulerView, 28);
        sViewsWithIds.put(R.id.guideline, 29);
        sViewsWithIds.put(R.id.relativeLayout, 30);
        sViewsWithIds.put(R.id.waveform, 31);
        sViewsWithIds.put(R.id.startmarker, 32);
        sViewsWithIds.put(R.id.endmarker, 33);
        sViewsWithIds.put(R.id.textView7, 34);
        sViewsWithIds.put(R.id.cl_tone, 35);
        sViewsWithIds.put(R.id.tv_tone_title, 36);
        sViewsWithIds.put(R.id.seekBar_tone, 37);
        sViewsWithIds.put(R.id.guideline1, 38);
        sViewsWithIds.put(R.id.cl_fade_in, 39);
        sViewsWithIds.put(R.id.iv_wave, 40);
        sViewsWithIds.put(R.id.tv_fade_in, 41);
        sViewsWithIds.put(R.id.seekBar_fade_in, 42);
        sViewsWithIds.put(R.id.tv_progress_03, 43);
        sViewsWithIds.put(R.id.guideline2, 44);
        sViewsWithIds.put(R.id.cl_fade_out, 45);
        sViewsWithIds.put(R.id.iv_wave_01, 46);
        sViewsWithIds.put(R.id.tv_fade_out, 47);
        sViewsWithIds.put(R.id.seekBar_fade_out, 48);
        sViewsWithIds.put(R.id.tv_progress_04, 49);
        sViewsWithIds.put(R.id.guideline3, 50);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Example: R.id.seekBar maps to slot 24, which the private constructor casts to SeekBar and
     * passes as the parent's seekBar argument. The count 51 is one more than the highest index,
     * 50.
     */
    public VbvActivityVideoAudioSynthesisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot; a slot holding a different view type
     * throws ClassCastException while the binding is being built.
     */
    private VbvActivityVideoAudioSynthesisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.sollevik.edit.widget.view.wave.MarkerCropView) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[42]
            , (android.widget.SeekBar) bindings[48]
            , (com.xw.repo.BubbleSeekBar) bindings[37]
            , (com.sollevik.edit.widget.view.wave.MarkerCropView) bindings[32]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[20]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[9]
            , (com.sollevik.edit.widget.view.wave.WaveformCropView) bindings[31]
            );
        // Clears the marker tags of the captured views once the fields hold them; setRootTag below
        // then records this binding on the root view.
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.ivDeleteAudio.setTag(null);
        this.ivFadeIn.setTag(null);
        this.ivFadeOut.setTag(null);
        this.ivPlay.setTag(null);
        this.ivSoundMixing.setTag(null);
        this.ivSoundTone.setTag(null);
        this.ivSwitch.setTag(null);
        // Slot 0 is the layout root; it has no public field and is kept only here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddAudioCancel.setTag(null);
        this.tvAddAudioConfirm.setTag(null);
        this.tvFadeInCancel.setTag(null);
        this.tvFadeInConfirm.setTag(null);
        this.tvFadeOutCancel.setTag(null);
        this.tvFadeOutConfirm.setTag(null);
        this.tvSave.setTag(null);
        this.tvToneCancel.setTag(null);
        this.tvToneConfirm.setTag(null);
        this.vAddBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings. That pass applies whatever listener is set by then, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because
        // 0x2 alone already passes the 0x3 check in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as every other access to mDirtyFlags; any set bit
        // means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 (onClickListenerId) is accepted; any other id returns false and changes
     * nothing. A non-null value that isn't a View.OnClickListener throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // The field is written before the dirty bit is raised under the lock. An executeBindings
        // that sees bit 0x1 therefore reads this listener or a later one.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // ORed so that a pending invalidate-all bit survives; for example, 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding about the change before the views themselves are
        // updated.
        notifyPropertyChanged(BindingVariableIds.onClickListenerId);
        // Only schedules the work; the views get the listener when executeBindings runs.
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the parent was given a count of 0), so no field change
     * ever requires a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step. A bit set by a concurrent setter
        // after this point stays in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all nineteen views receive the same listener, even if a setter replaces it
        // meanwhile.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the invalidate-all bit; with flags at 0, no
        // view is touched. A null listener is applied too, which removes any earlier listener from
        // these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivAdd.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.ivDeleteAudio.setOnClickListener(onClickListener);
            this.ivFadeIn.setOnClickListener(onClickListener);
            this.ivFadeOut.setOnClickListener(onClickListener);
            this.ivPlay.setOnClickListener(onClickListener);
            this.ivSoundMixing.setOnClickListener(onClickListener);
            this.ivSoundTone.setOnClickListener(onClickListener);
            this.ivSwitch.setOnClickListener(onClickListener);
            this.tvAddAudioCancel.setOnClickListener(onClickListener);
            this.tvAddAudioConfirm.setOnClickListener(onClickListener);
            this.tvFadeInCancel.setOnClickListener(onClickListener);
            this.tvFadeInConfirm.setOnClickListener(onClickListener);
            this.tvFadeOutCancel.setOnClickListener(onClickListener);
            this.tvFadeOutConfirm.setOnClickListener(onClickListener);
            this.tvSave.setOnClickListener(onClickListener);
            this.tvToneCancel.setOnClickListener(onClickListener);
            this.tvToneConfirm.setOnClickListener(onClickListener);
            this.vAddBg.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
