/*
 * Builds and shows dialogs for audio editing and recording settings: a volume slider, a horizontal
 * row of voice effects, a combined volume, tone and fade editor, recorder parameter choices, a
 * warning panel and a three-way choice. Each show method inflates its own layout into the
 * inherited contentView and wraps it in a focusable, full-width PopupWindow stored in the
 * inherited popupWindow field. It then calls initPopupWindow, displays the window and only then
 * wires the controls. Click handlers read popupWindow when they run, so after a second show call
 * on the same instance they act on the most recently shown popup. Results go back through
 * OnResultListener, OnItemClickListener or the nested ParamsListener, and are read from the
 * controls at the moment Save or an item is tapped.
 */
package com.sollevik.edit.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.data.RecorderParameterData;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.sollevik.edit.ui.adapter.AnchorAdapter;
import com.sollevik.edit.ui.adapter.RecorderParameterAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.baseUi.baseAdapter.OnItemClickListener;
import com.viterbi.common.entity.KeyValueItem;
import com.viterbi.common.popup.base.BasePopup;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Depends on BasePopup for the activity, contentView and popupWindow fields and for
 * initPopupWindow, none of which are declared here.
 */
public class AudioEditPopup extends BasePopup {

    /**
     * Only stores the activity; views are built later in each show method, which uses it for
     * inflation, strings and layout managers.
     */
    public AudioEditPopup(Activity activity) {
        this.activity = activity;
    }


    /*
     * 显示调整音量
     * */
    public void showVolumeAdjustPopup(View targetView, OnResultListener listener) {
        // Volume dialog: the label tracks the bar live, and Save reports the bar's progress as a
        // fraction of 100.
        contentView = LayoutInflater.from(activity).inflate(R.layout.vba_pop_adjustment, null, false);
        // The final true makes the window focusable, so while it is shown it takes touch and key
        // input ahead of the activity.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        View mainView = new View(activity);
        // targetView plays no part in placement; the panel is positioned by gravity alone at the
        // bottom edge with zero offsets.
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);

        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        TextView tv_progress = contentView.findViewById(R.id.tv_progress);
        SeekBar seekBar = contentView.findViewById(R.id.seekBar);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label changes only on progress events, so until the bar first moves it shows
                // whatever text the layout sets.
                tv_progress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Both branches of the conditional promote to float, so the result is always a
                    // float: progress 75 yields 0.75f and progress 0 yields 0.0f.
                    listener.onResult(seekBar.getProgress() == 0 ? 0 : seekBar.getProgress() / 100f);
                    // Dismissal sits inside the listener check, so with a null listener Save
                    // leaves the popup open.
                    popupWindow.dismiss();
                }
            }
        });

        // Cancel only dismisses; no callback runs, so the caller receives no result.
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void showAnchorPopup(View targetView, String key, OnResultListener listener) {
        // Voice-effect picker: a fixed list of entities is shown in one horizontal row, and
        // tapping an entry reports it and closes the popup.
        contentView = LayoutInflater.from(activity).inflate(R.layout.vba_pop_audio_anchor, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        View mainView = new View(activity);
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);

        RecyclerView recycler = contentView.findViewById(R.id.recycler);

        // Each entity carries a string id that is passed through untouched in the result; the
        // first four also get an icon resource, and the rest use the two-argument constructor.
        List<AnchorEntity> anchorlist = new ArrayList<>();
        anchorlist.add(new AnchorEntity("0", activity.getString(R.string.vba_title_37), R.mipmap.vba_icon_effect_funny));
        anchorlist.add(new AnchorEntity("1", activity.getString(R.string.vba_title_38), R.mipmap.vba_icon_effect_funny));
        anchorlist.add(new AnchorEntity("3", activity.getString(R.string.vba_title_39), R.mipmap.vba_icon_effect_funny));
        anchorlist.add(new AnchorEntity("4", activity.getString(R.string.vba_title_40), R.mipmap.vba_icon_effect_funny));
        anchorlist.add(new AnchorEntity("5003", activity.getString(R.string.vba_title_41)));
        anchorlist.add(new AnchorEntity("106", activity.getString(R.string.vba_title_42)));
        anchorlist.add(new AnchorEntity("110", activity.getString(R.string.vba_title_43)));
        anchorlist.add(new AnchorEntity("5118", activity.getString(R.string.vba_title_44)));
        anchorlist.add(new AnchorEntity("5", activity.getString(R.string.vba_title_45)));
        anchorlist.add(new AnchorEntity("103", activity.getString(R.string.vba_title_46)));
        anchorlist.add(new AnchorEntity("111", activity.getString(R.string.vba_title_47)));

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new ItemDecorationPading(12));
        AnchorAdapter anchorAdapter = new AnchorAdapter(activity, anchorlist, R.layout.vba_item_anchor);
        // The caller's key reaches the adapter before setAdapter, so the very first bind already
        // sees it.
        anchorAdapter.setKey(key);
        recycler.setAdapter(anchorAdapter);
        anchorAdapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object item) {

                if (listener != null) {
                    // Reports the AnchorEntity itself, looked up in anchorlist by position, so the
                    // order of the adds above decides what each row returns.
                    listener.onResult(anchorlist.get(position));
                }
                // Unlike the Save buttons in this class, this dismiss runs even when listener is
                // null.
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Edits volume, tone, fade-in and fade-out on the entity passed in. A null entity skips the
     * prefill, so the controls start from their layout values. A fade counts only while its switch
     * is on.
     */
    public void showAudioEditPopup(View targetView, AudioEditVolumeEntity entity, OnItemClickListener listener) {
        // Centered dialog with four bars for volume, tone, fade-in and fade-out, two fade switches
        // and two groups of six radio buttons.
        contentView = LayoutInflater.from(activity).inflate(R.layout.vba_pop_audio_edit_volume, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        View mainView = new View(activity);
        popupWindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);

        SeekBar seekBar_01 = contentView.findViewById(R.id.seekBar_01);
        TextView tv_progress = contentView.findViewById(R.id.tv_progress);
        SeekBar seekBar_02 = contentView.findViewById(R.id.seekBar_02);
        TextView tv_progress_02 = contentView.findViewById(R.id.tv_progress_02);
        SeekBar seekBar_fade_in = contentView.findViewById(R.id.seekBar_fade_in);//音频入时间
        TextView tv_progress_03 = contentView.findViewById(R.id.tv_progress_03);
        SeekBar seekBar_fade_out = contentView.findViewById(R.id.seekBar_fade_out);
        TextView tv_progress_04 = contentView.findViewById(R.id.tv_progress_04);
        Switch switch_01 = contentView.findViewById(R.id.switch01);
        RadioButton rb_end_01 = contentView.findViewById(R.id.rb_end_01);
        RadioButton rb_end_02 = contentView.findViewById(R.id.rb_end_02);
        RadioButton rb_end_03 = contentView.findViewById(R.id.rb_end_03);
        RadioButton rb_end_04 = contentView.findViewById(R.id.rb_end_04);
        RadioButton rb_end_05 = contentView.findViewById(R.id.rb_end_05);
        RadioButton rb_end_06 = contentView.findViewById(R.id.rb_end_06);
        Switch switch_02 = contentView.findViewById(R.id.switch02);
        RadioButton rb_start_01 = contentView.findViewById(R.id.rb_start_01);
        RadioButton rb_start_02 = contentView.findViewById(R.id.rb_start_02);
        RadioButton rb_start_03 = contentView.findViewById(R.id.rb_start_03);
        RadioButton rb_start_04 = contentView.findViewById(R.id.rb_start_04);
        RadioButton rb_start_05 = contentView.findViewById(R.id.rb_start_05);
        RadioButton rb_start_06 = contentView.findViewById(R.id.rb_start_06);
        RadioButton rb_01 = contentView.findViewById(R.id.rb_01);

        // Prefill runs before any bar listener is attached below, so these setProgress calls do
        // not pass through them and each label is written here by hand.
        if (entity != null) {
            seekBar_01.setProgress(entity.getVolumeProgress());
            tv_progress.setText(entity.getVolumeProgress() + "%");

            seekBar_02.setProgress(entity.getToneProgress());
            tv_progress_02.setText(entity.getToneProgress() + "");

            // Fade values 1 to 6 check the matching rb_end button after all six are cleared; a
            // larger value leaves none checked but still sets the bar and the label.
            if (entity.getFadeOut() > 0) { //淡出
                switch_01.setChecked(true);
                rb_end_01.setChecked(false);
                rb_end_02.setChecked(false);
                rb_end_03.setChecked(false);
                rb_end_04.setChecked(false);
                rb_end_05.setChecked(false);
                rb_end_06.setChecked(false);
                switch (entity.getFadeOut()) {
                    case 1:
                        rb_end_01.setChecked(true);
                        break;
                    case 2:
                        rb_end_02.setChecked(true);
                        break;
                    case 3:
                        rb_end_03.setChecked(true);
                        break;
                    case 4:
                        rb_end_04.setChecked(true);
                        break;
                    case 5:
                        rb_end_05.setChecked(true);
                        break;
                    case 6:
                        rb_end_06.setChecked(true);
                        break;
                }
                // Maps seconds onto the bar with 10 seconds as full scale: with a maximum of 100,
                // a fade of 3 gives (3 / 10) * 100 = 30. SeekBar clamps anything above its
                // maximum.
                seekBar_fade_out.setProgress((int) ((entity.getFadeOut() * 1f / 10) * seekBar_fade_out.getMax()));
                // The pattern "0.0" always prints one decimal, so a fade of 3 renders as "3.0s".
                tv_progress_04.setText(new DecimalFormat("0.0").format(entity.getFadeOut()) + "s");
            } else {
                // A fade of zero or below only turns the switch off; the bar, label and radio
                // buttons keep their layout values.
                switch_01.setChecked(false);
            }


            // Same scheme as the fade-out block, using switch_02, the rb_start buttons, the
            // fade-in bar and tv_progress_03.
            if (entity.getFadeIn() > 0) { //淡入
                switch_02.setChecked(true);
                rb_start_01.setChecked(false);
                rb_start_02.setChecked(false);
                rb_start_03.setChecked(false);
                rb_start_04.setChecked(false);
                rb_start_05.setChecked(false);
                rb_start_06.setChecked(false);
                switch (entity.getFadeIn()) {
                    case 1:
                        rb_start_01.setChecked(true);
                        break;
                    case 2:
                        rb_start_02.setChecked(true);
                        break;
                    case 3:
                        rb_start_03.setChecked(true);
                        break;
                    case 4:
                        rb_start_04.setChecked(true);
                        break;
                    case 5:
                        rb_start_05.setChecked(true);
                        break;
                    case 6:
                        rb_start_06.setChecked(true);
                        break;
                }
                seekBar_fade_in.setProgress((int) ((entity.getFadeIn() * 1f / 10) * seekBar_fade_in.getMax()));
                tv_progress_03.setText(new DecimalFormat("0.0").format(entity.getFadeIn()) + "s");
            } else {
                switch_02.setChecked(false);
            }
        }


        seekBar_01.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Shows the raw volume progress as a percentage, the same format the prefill uses.
                tv_progress.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar_02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Tone shows the bare progress number with no unit, matching the prefill.
                tv_progress_02.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar_fade_in.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Converts progress back to seconds on the same 10-second full scale: progress 45
                // of 100 gives 0.45 * 10, shown as "4.5s". The label keeps the tenth, but Save
                // stores whole seconds.
                float f = progress * 1f / seekBar.getMax();

                tv_progress_03.setText(new DecimalFormat("0.0").format(f * 10) + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        seekBar_fade_out.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fade-out uses the same progress-to-seconds conversion as fade-in.
                float f = progress * 1f / seekBar.getMax();

                tv_progress_04.setText(new DecimalFormat("0.0").format(f * 10) + "s");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);

        // With no entity passed in, Save fills and reports a new one.
        AudioEditVolumeEntity edited = entity != null ? entity : new AudioEditVolumeEntity();
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Values come from the bars at click time, not from the labels, so what the
                    // labels show never reaches the entity.
                    edited.setVolumeProgress(seekBar_01.getProgress());
                    edited.setToneProgress(seekBar_02.getProgress());
                    // A fade whose switch is off, or whose bar is at zero, is removed.
                    edited.setFadeIn(switch_02.isChecked() ? (int) ((seekBar_fade_in.getProgress() * 1f / seekBar_fade_in.getMax()) * 10) : 0); //淡入

                    // The int cast truncates: progress 45 of 100 gives 4.5 and is stored as 4, so
                    // the next prefill puts the bar at 40, not 45.
                    edited.setFadeOut(switch_01.isChecked() ? (int) ((seekBar_fade_out.getProgress() * 1f / seekBar_fade_out.getMax()) * 10) : 0); //淡出

                    // The callback fires only while rb_01 is checked, but the fields above are
                    // written either way, so an entity supplied by the caller is changed even when
                    // no callback follows.
                    if (rb_01.isChecked() && listener != null) {
                        // Position is always 0; the edited entity travels as the item argument.
                        listener.baseOnClick(v, 0, edited);
                    }

                    // As with the volume dialog, dismissal happens only when listener is non-null.
                    popupWindow.dismiss();
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    public void showRecorderParameterPopup(String bitRate, String samplingRate, boolean isBinaural, boolean isNoiseReduction, ParamsListener listener) {
        // Recorder settings dialog: two two-column grids pick the bitrate and sampling-rate keys,
        // a pair of radio buttons picks binaural, and a switch sets noise reduction.
        contentView = LayoutInflater.from(activity).inflate(R.layout.vba_pop_recorder_set_parameter, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        View mainView = new View(activity);
        popupWindow.showAtLocation(mainView, Gravity.BOTTOM, 0, 0);

        RecyclerView recycler01 = contentView.findViewById(R.id.recycler_01);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler01.setLayoutManager(gridLayoutManager);
        recycler01.addItemDecoration(new ItemDecorationPading(10));
        // The first grid's option list is built with the activity; the adapter is seeded with the
        // incoming bitRate key before it is attached.
        RecorderParameterAdapter adapter = new RecorderParameterAdapter(activity, RecorderParameterData.getParameters(activity), R.layout.vba_item_recorder_parameter);
        adapter.setKey(bitRate);
        recycler01.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<KeyValueItem>() {
            @Override
            public void onItemClick(View view, int position, KeyValueItem item) {
                // Selection lives in the adapter's key, not in the rows; notifyDataSetChanged
                // rebinds every row so both the old and the new pick are redrawn.
                adapter.setKey(item.getKey());
                adapter.notifyDataSetChanged();
            }
        });

        RecyclerView recycler02 = contentView.findViewById(R.id.recycler_02);
        GridLayoutManager gridLayoutManager02 = new GridLayoutManager(activity, 2);
        gridLayoutManager02.setOrientation(RecyclerView.VERTICAL);
        recycler02.setLayoutManager(gridLayoutManager02);
        recycler02.addItemDecoration(new ItemDecorationPading(10));
        // Same adapter class, fed the enhance parameter list, seeded with samplingRate and later
        // reported as samplingRate.
        RecorderParameterAdapter adapter02 = new RecorderParameterAdapter(activity, RecorderParameterData.getEnhanceParameters(), R.layout.vba_item_recorder_parameter);
        adapter02.setKey(samplingRate);
        recycler02.setAdapter(adapter02);
        adapter02.setOnItemClickLitener(new BaseRecylerAdapter.ItemClickListener<KeyValueItem>() {
            @Override
            public void onItemClick(View view, int position, KeyValueItem item) {
                adapter02.setKey(item.getKey());
                adapter02.notifyDataSetChanged();
            }
        });


        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);
        RadioButton rb_01 = contentView.findViewById(R.id.rb_01);
        RadioButton rb_02 = contentView.findViewById(R.id.rb_02);
        Switch switch_01 = contentView.findViewById(R.id.switch01);

        // isBinaural maps to rb_02 and is read back from rb_02 on Save, so the flag survives the
        // round trip unchanged.
        if (isBinaural) {
            rb_02.setChecked(true);
            rb_01.setChecked(false);
        } else {

            rb_01.setChecked(true);
            rb_02.setChecked(false);
        }
        // Noise reduction maps directly onto the switch and is read back from it on Save.
        switch_01.setChecked(isNoiseReduction);


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports each adapter's current key, which item taps replace, together with
                    // the radio and switch states as they are when Save is tapped.
                    listener.onConfirm(adapter.getKey(), adapter02.getKey(), rb_02.isChecked(), switch_01.isChecked());
                    popupWindow.dismiss();
                }

            }
        });
    }

    /**
     * Receives the four recorder choices in the same order as the parameters of
     * showRecorderParameterPopup.
     */
    public interface ParamsListener {
        void onConfirm(String bitRate, String samplingRate, boolean isBinaural, boolean isNoiseReduction);
    }

    public void showRecorderWarnPopup() {
        // Warning dialog with no buttons of its own; this method centers it and adds only the
        // click handler on con_layout.
        contentView = LayoutInflater.from(activity).inflate(R.layout.vba_pop_recorder_warn, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        View mainView = new View(activity);
        popupWindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);

        ConstraintLayout con_layout = contentView.findViewById(R.id.con_layout);
        con_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consumes clicks on the content area without closing the popup.
            }
        });
    }


    private int lastSelectedIndex = -1;
    private int previousIndex = -1;

    /*
     * 弹窗选中目标
     * */
    public void showSetAudioPopup(View targetView, OnResultListener listener) {
        // Three-way choice dialog: Save maps the checked radio button to the string "1", "2" or
        // "3".
        contentView = LayoutInflater.from(activity).inflate(R.layout.vba_pop_set_audio, null, false);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPopupWindow();
        View mainView = new View(activity);
        popupWindow.showAtLocation(mainView, Gravity.CENTER, 0, 0);

        RadioButton rb_01 = contentView.findViewById(R.id.rb_01);
        RadioButton rb_02 = contentView.findViewById(R.id.rb_02);
        RadioButton rb_03 = contentView.findViewById(R.id.rb_03);

        TextView tv_save = contentView.findViewById(R.id.tv_save);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order rb_01, rb_02, rb_03, so the first checked button
                // wins; if none is checked, no result is sent.
                if (listener != null) {
                    if (rb_01.isChecked()) {
                        listener.onResult("1");
                    } else if (rb_02.isChecked()) {
                        listener.onResult("2");
                    } else if (rb_03.isChecked()) {
                        listener.onResult("3");
                    }
                    // Runs whether or not a result was sent, but only when listener is non-null.
                    popupWindow.dismiss();
                }
            }
        });

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }
}
