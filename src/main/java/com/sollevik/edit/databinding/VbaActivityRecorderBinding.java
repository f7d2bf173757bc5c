/*
 * Declares the binding for the vba_activity_recorder layout: one final field for each view with an
 * id, and the bindable click listener. The concrete subclass fills the fields from the view slots
 * it maps and decides which views get the listener. inflate and bind are the entry points; both go
 * through the default binding component with this layout's resource id.
 */
package com.sollevik.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevik.edit.R;
import com.sollevik.edit.widget.view.recorderWave.RecordingWaveformView;
import com.sollevik.edit.widget.view.recorderWave.WaveformRecorderView;

/**
 * Binding for vba_activity_recorder: one final field per view with an id; the subclass decides how
 * the click listener reaches the views.
 */
public abstract class VbaActivityRecorderBinding extends ViewDataBinding {
    /**
     * The view fields are assigned once in the constructor and never change, so they stay valid
     * for as long as the binding exists.
     */
    @NonNull
    public final ImageButton btnAudition;
    @NonNull
    public final ImageButton btnRecord;
    @NonNull
    public final ImageButton btnRecordDelete;
    @NonNull
    public final LinearLayout conBanzou;
    @NonNull
    public final TextView conBanzouAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBanzouDelete;
    @NonNull
    public final ImageView ivWarn;
    @NonNull
    public final LinearLayout llParameter;
    /**
     * record and recordingView are the module's own waveform views, not platform widgets.
     */
    @NonNull
    public final WaveformRecorderView record;
    @NonNull
    public final RecordingWaveformView recordingView;
    @NonNull
    public final SeekBar seekBar01;
    @NonNull
    public final Switch switchBanzou;
    @NonNull
    public final TextView tvBanzou;
    @NonNull
    public final TextView tvBanzouName;
    @NonNull
    public final TextView tvBanzouVolume;
    @NonNull
    public final TextView tvCropping;
    @NonNull
    public final TextView tvHz;
    @NonNull
    public final TextView tvKbs;
    @NonNull
    public final TextView tvNoise;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSaveName;
    @NonNull
    public final TextView tvTotext;
    @NonNull
    public final TextView tvVocalTract;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtProgress;
    /**
     * Read by the subclass when it rebinds; it is set only through setOnClickListener, which also
     * marks the binding dirty.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The view arguments are assigned in the order they are declared, so a subclass must pass its
     * slots in exactly this order or views land in the wrong fields.
     */
    protected VbaActivityRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnAudition, ImageButton btnRecord, ImageButton btnRecordDelete, LinearLayout conBanzou, TextView conBanzouAdd, ImageView ivBack, ImageView ivBanzouDelete, ImageView ivWarn, LinearLayout llParameter, WaveformRecorderView record, RecordingWaveformView recordingView, SeekBar seekBar01, Switch switchBanzou, TextView tvBanzou, TextView tvBanzouName, TextView tvBanzouVolume, TextView tvCropping, TextView tvHz, TextView tvKbs, TextView tvNoise, TextView tvSave, TextView tvSaveName, TextView tvTotext, TextView tvVocalTract, TextView txtName, TextView txtProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudition = btnAudition;
        this.btnRecord = btnRecord;
        this.btnRecordDelete = btnRecordDelete;
        this.conBanzou = conBanzou;
        this.conBanzouAdd = conBanzouAdd;
        this.ivBack = ivBack;
        this.ivBanzouDelete = ivBanzouDelete;
        this.ivWarn = ivWarn;
        this.llParameter = llParameter;
        this.record = record;
        this.recordingView = recordingView;
        this.seekBar01 = seekBar01;
        this.switchBanzou = switchBanzou;
        this.tvBanzou = tvBanzou;
        this.tvBanzouName = tvBanzouName;
        this.tvBanzouVolume = tvBanzouVolume;
        this.tvCropping = tvCropping;
        this.tvHz = tvHz;
        this.tvKbs = tvKbs;
        this.tvNoise = tvNoise;
        this.tvSave = tvSave;
        this.tvSaveName = tvSaveName;
        this.tvTotext = tvTotext;
        this.tvVocalTract = tvVocalTract;
        this.txtName = txtName;
        this.txtProgress = txtProgress;
    }

    /**
     * The subclass stores the listener and schedules a rebind; null is allowed.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the last listener that was set, or null before any is set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static VbaActivityRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and returns its binding; attachToRoot works as it does for
        // LayoutInflater.inflate.
        return ViewDataBinding.<VbaActivityRecorderBinding>inflateInternal(inflater, R.layout.vba_activity_recorder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VbaActivityRecorderBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from vba_activity_recorder, whose tag the mapper
        // checks.
        return (VbaActivityRecorderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vba_activity_recorder);
    }
}
