/*
 * Declares the typed view holder for the video audio synthesis layout: one final, non-null field
 * per view with an id, filled once by the constructor, plus the bindable click listener. The
 * subclass applies that one listener to all the layout's clickable views. Every static factory
 * ends in ViewDataBinding: the inflate overloads call inflateInternal with this layout's resource
 * id, and bind goes through ViewDataBinding.bind with the same id. Subclasses must implement
 * setOnClickListener; the getter here only reads the protected field they write.
 */
package com.fensavo.edit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevik.edit.widget.view.wave.MarkerCropView;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.widget.view.StatusBarView;
import com.fensavo.edit.R;
import com.xw.repo.BubbleSeekBar;

public abstract class VbvActivityVideoAudioSynthesisBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned only in the constructor, so a binding keeps pointing
     * at the views of the tree it was built from, and a new tree needs a new binding.
     */
    @NonNull
    public final ConstraintLayout clBottomButton;
    @NonNull
    public final ConstraintLayout clFadeIn;
    @NonNull
    public final ConstraintLayout clFadeOut;
    @NonNull
    public final ConstraintLayout clTone;
    @NonNull
    public final MarkerCropView endmarker;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final TextView ivAdd;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDeleteAudio;
    @NonNull
    public final ImageView ivFadeIn;
    @NonNull
    public final ImageView ivFadeOut;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSoundMixing;
    @NonNull
    public final ImageView ivSoundTone;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivWave;
    @NonNull
    public final ImageView ivWave01;
    @NonNull
    public final ConstraintLayout llBottom;
    @NonNull
    public final LinearLayout llPlay;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ConstraintLayout rulerView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final SeekBar seekBarFadeIn;
    @NonNull
    public final SeekBar seekBarFadeOut;
    @NonNull
    public final BubbleSeekBar seekBarTone;
    @NonNull
    public final MarkerCropView startmarker;
    @NonNull
    public final StatusBarView statusBarView2;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView tvAddAudioCancel;
    @NonNull
    public final TextView tvAddAudioConfirm;
    @NonNull
    public final TextView tvCurrentTotal;
    @NonNull
    public final TextView tvDurationTotal;
    @NonNull
    public final TextView tvFadeIn;
    @NonNull
    public final TextView tvFadeInCancel;
    @NonNull
    public final TextView tvFadeInConfirm;
    @NonNull
    public final TextView tvFadeOut;
    @NonNull
    public final TextView tvFadeOutCancel;
    @NonNull
    public final TextView tvFadeOutConfirm;
    @NonNull
    public final TextView tvProgress03;
    @NonNull
    public final TextView tvProgress04;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvToneCancel;
    @NonNull
    public final TextView tvToneConfirm;
    @NonNull
    public final TextView tvToneTitle;
    @NonNull
    public final View vAddBg;
    @NonNull
    public final WaveformCropView waveform;
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The argument order must match the order in which the subclass passes its cast views.
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0.
     */
    protected VbvActivityVideoAudioSynthesisBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBottomButton, ConstraintLayout clFadeIn, ConstraintLayout clFadeOut, ConstraintLayout clTone, MarkerCropView endmarker, Guideline guideline, Guideline guideline1, Guideline guideline2, Guideline guideline3, TextView ivAdd, ImageView ivBack, ImageView ivDeleteAudio, ImageView ivFadeIn, ImageView ivFadeOut, ImageView ivPlay, ImageView ivSoundMixing, ImageView ivSoundTone, ImageView ivSwitch, ImageView ivWave, ImageView ivWave01, ConstraintLayout llBottom, LinearLayout llPlay, PlayerView playerView, RelativeLayout relativeLayout, ConstraintLayout rulerView, SeekBar seekBar, SeekBar seekBarFadeIn, SeekBar seekBarFadeOut, BubbleSeekBar seekBarTone, MarkerCropView startmarker, StatusBarView statusBarView2, TextView textView7, TextView tvAddAudioCancel, TextView tvAddAudioConfirm, TextView tvCurrentTotal, TextView tvDurationTotal, TextView tvFadeIn, TextView tvFadeInCancel, TextView tvFadeInConfirm, TextView tvFadeOut, TextView tvFadeOutCancel, TextView tvFadeOutConfirm, TextView tvProgress03, TextView tvProgress04, TextView tvSave, TextView tvToneCancel, TextView tvToneConfirm, TextView tvToneTitle, View vAddBg, WaveformCropView waveform) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomButton = clBottomButton;
        this.clFadeIn = clFadeIn;
        this.clFadeOut = clFadeOut;
        this.clTone = clTone;
        this.endmarker = endmarker;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivDeleteAudio = ivDeleteAudio;
        this.ivFadeIn = ivFadeIn;
        this.ivFadeOut = ivFadeOut;
        this.ivPlay = ivPlay;
        this.ivSoundMixing = ivSoundMixing;
        this.ivSoundTone = ivSoundTone;
        this.ivSwitch = ivSwitch;
        this.ivWave = ivWave;
        this.ivWave01 = ivWave01;
        this.llBottom = llBottom;
        this.llPlay = llPlay;
        this.playerView = playerView;
        this.relativeLayout = relativeLayout;
        this.rulerView = rulerView;
        this.seekBar = seekBar;
        this.seekBarFadeIn = seekBarFadeIn;
        this.seekBarFadeOut = seekBarFadeOut;
        this.seekBarTone = seekBarTone;
        this.startmarker = startmarker;
        this.statusBarView2 = statusBarView2;
        this.textView7 = textView7;
        this.tvAddAudioCancel = tvAddAudioCancel;
        this.tvAddAudioConfirm = tvAddAudioConfirm;
        this.tvCurrentTotal = tvCurrentTotal;
        this.tvDurationTotal = tvDurationTotal;
        this.tvFadeIn = tvFadeIn;
        this.tvFadeInCancel = tvFadeInCancel;
        this.tvFadeInConfirm = tvFadeInConfirm;
        this.tvFadeOut = tvFadeOut;
        this.tvFadeOutCancel = tvFadeOutCancel;
        this.tvFadeOutConfirm = tvFadeOutConfirm;
        this.tvProgress03 = tvProgress03;
        this.tvProgress04 = tvProgress04;
        this.tvSave = tvSave;
        this.tvToneCancel = tvToneCancel;
        this.tvToneConfirm = tvToneConfirm;
        this.tvToneTitle = tvToneTitle;
        this.vAddBg = vAddBg;
        this.waveform = waveform;
    }

    /**
     * Implementations store the listener, mark it dirty and request a rebind. The views receive it
     * later in executeBindings, not during this call.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static VbvActivityVideoAudioSynthesisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VbvActivityVideoAudioSynthesisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VbvActivityVideoAudioSynthesisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false are passed, so the result is never attached to a parent here.
        return ViewDataBinding.<VbvActivityVideoAudioSynthesisBinding>inflateInternal(inflater, R.layout.vbv_activity_video_audio_synthesis, null, false, component);
    }

    /**
     * For a view already inflated from this layout, the binding built through DataBinderMapperImpl
     * throws if the root has no tag or a different tag.
     */
    public static VbvActivityVideoAudioSynthesisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VbvActivityVideoAudioSynthesisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every factory that takes a root ends here with this layout's resource id; component may
        // be null.
        return ViewDataBinding.<VbvActivityVideoAudioSynthesisBinding>inflateInternal(inflater, R.layout.vbv_activity_video_audio_synthesis, root, attachToRoot, component);
    }

    @Deprecated
    public static VbvActivityVideoAudioSynthesisBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because DataBinderMapperImpl maps this layout id only to
        // VbvActivityVideoAudioSynthesisBindingImpl, or throws.
        return (VbvActivityVideoAudioSynthesisBinding)bind(component, view, R.layout.vbv_activity_video_audio_synthesis);
    }
}
