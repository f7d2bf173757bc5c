/*
 * Drives RecorderActivity through recording, pausing, saving, deleting, accompaniment, parameters,
 * audition and renaming. It reads the screen's view binding and the shared AudioRecorder's
 * MediaRecorder by reflection. Each click idles the main looper so that work posted by the screen
 * has run before the next assertion. Every test starts from an activity with RECORD_AUDIO granted,
 * and the controller is taken through pause, stop and destroy afterwards, because
 * AudioRecorder.getInstance() is one instance seen by all tests.
 */
package com.sollevik.edit.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.TestMedia;
import com.sollevik.edit.databinding.VbaActivityRecorderBinding;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.sollevik.edit.utils.AudioRecorder;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecorderActivityTest {
    private ActivityController<RecorderActivity> controller;
    private RecorderActivity activity;
    private VbaActivityRecorderBinding binding;

    @Before
    public void setUp() throws Exception {
        // The permission is granted before the activity is built, so starting a recording does not
        // stop to ask for it.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(RecorderActivity.class).setup();
        activity = controller.get();
        // The binding is a private field declared on BaseActivity, so it is read there rather than
        // from RecorderActivity.
        Field field = com.viterbi.common.base.BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        binding = (VbaActivityRecorderBinding) field.get(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Taking the activity through pause, stop and destroy after each test lets the screen end
        // any recording before the next test uses the shared recorder.
        controller.pause().stop().destroy();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void confirmDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the MediaRecorder held by the shared AudioRecorder so that the test can check the
     * settings applied to it.
     */
    private MediaRecorder recorder() throws Exception {
        Field field = AudioRecorder.class.getDeclaredField("recorder");
        field.setAccessible(true);
        return (MediaRecorder) field.get(AudioRecorder.getInstance());
    }

    @Test
    public void recordPauseResumeAndSaveRegistersTheRecording() throws Exception {
        click(binding.tvSave);
        // Saving before anything has been recorded only shows toast 32.
        assertEquals(activity.getString(R.string.vba_toast_32), ShadowToast.getTextOfLatestToast());

        click(binding.btnRecord);
        assertEquals(activity.getString(R.string.vba_recording_progress), binding.txtName.getText().toString());
        // Waits for the timer to reach one second. By then the level view must hold at least 8
        // samples.
        TestMedia.waitUntil(() -> binding.txtProgress.getText().toString().equals("00:00:01"));
        assertTrue(binding.recordingView.getRecordingData().size() >= 8);
        click(binding.btnRecord);
        assertEquals(activity.getString(R.string.vba_recording_paused), binding.txtName.getText().toString());
        assertTrue(AudioRecorder.getInstance().isPaused());
        click(binding.btnRecord);
        assertTrue(!AudioRecorder.getInstance().isPaused());

        click(binding.tvTotext);
        // Asking for text while recording shows toast 33 instead of opening a new screen.
        assertEquals(activity.getString(R.string.vba_toast_33), ShadowToast.getTextOfLatestToast());
        click(binding.tvSave);
        // Save asks for confirmation. After it, the screen goes back to its record view, and the
        // newest work is named "Record-…".
        confirmDialog();
        assertEquals(View.VISIBLE, binding.record.getVisibility());
        assertEquals(View.GONE, binding.recordingView.getVisibility());
        List<AudioInfo> works = VTBStringUtils.query(activity, "type_audio");
        assertTrue(works.get(0).getName().startsWith("Record-"));

        click(binding.tvCropping);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CroppingActivity.class.getName(), next.getComponent().getClassName());
        // Cropping opens CroppingActivity with the path of the recording that was just saved.
        assertEquals(works.get(0).getPath(), next.getStringExtra("path"));
        click(binding.tvTotext);
        assertEquals(AudioToTextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteResetsTheScreen() {
        click(binding.btnRecord);
        assertEquals(View.VISIBLE, binding.btnRecordDelete.getVisibility());
        click(binding.btnRecordDelete);
        confirmDialog();
        // After deleting, the screen is back to its starting state: the delete button is hidden,
        // the hint is shown, the timer reads zero and the recorder is stopped.
        assertEquals(View.INVISIBLE, binding.btnRecordDelete.getVisibility());
        assertEquals(activity.getString(R.string.vba_hint_32), binding.txtName.getText().toString());
        assertEquals("00:00:00", binding.txtProgress.getText().toString());
        assertTrue(!AudioRecorder.getInstance().isRecording());
    }

    @Test
    public void accompanimentIsPickedShownAndRemoved() {
        click(binding.tvBanzou);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        AudioInfo audio = new AudioInfo();
        audio.setName("song.mp3");
        audio.setPath("/sdcard/song.mp3");
        // Hands back the pick in the same form the list screen would, with an AudioInfo under
        // "audio".
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        assertEquals(View.VISIBLE, binding.conBanzou.getVisibility());
        assertEquals("song.mp3", binding.tvBanzouName.getText().toString());
        // The accompaniment volume starts at 60%, and the label follows the seek bar.
        assertEquals(activity.getString(R.string.vba_title_30) + " 60%", binding.tvBanzouVolume.getText().toString());
        binding.seekBar01.setProgress(30);
        assertEquals(activity.getString(R.string.vba_title_30) + " 30%", binding.tvBanzouVolume.getText().toString());
        click(binding.ivBanzouDelete);
        assertEquals(View.INVISIBLE, binding.conBanzou.getVisibility());

        click(binding.btnRecord);
        click(binding.conBanzouAdd);
        // With a recording running, adding an accompaniment is refused with toast 35.
        assertEquals(activity.getString(R.string.vba_toast_35), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmedParametersAreShownAndUsedByTheNextRecording() throws Exception {
        click(binding.llParameter);
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView bitRates = popup.findViewById(R.id.recycler_01);
        RecyclerView samplingRates = popup.findViewById(R.id.recycler_02);
        for (RecyclerView recycler : new RecyclerView[]{bitRates, samplingRates}) {
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
            recycler.layout(0, 0, 1000, 2000);
        }
        // Bit-rate row 0 and sampling-rate row 3 are tapped. The labels must then read 128kbs and
        // 48000Hz.
        bitRates.findViewHolderForAdapterPosition(0).itemView.performClick();
        samplingRates.findViewHolderForAdapterPosition(3).itemView.performClick();
        // rb_01 and switch01 set the channel and noise labels to titles 34 and 35.
        popup.findViewById(R.id.rb_01).performClick();
        popup.findViewById(R.id.switch01).performClick();
        click(popup.findViewById(R.id.tv_save));
        assertEquals("48000Hz", binding.tvHz.getText().toString());
        assertEquals("128kbs", binding.tvKbs.getText().toString());
        assertEquals(activity.getString(R.string.vba_title_34), binding.tvVocalTract.getText().toString());
        assertEquals(activity.getString(R.string.vba_title_35), binding.tvNoise.getText().toString());

        click(binding.btnRecord);
        ShadowMediaRecorder recorder = shadowOf(recorder());
        // The next recording must use one channel, 128000 bps and 48000 Hz, and it must have an
        // output path.
        assertEquals(1, recorder.getAudioChannels());
        assertEquals(128000, recorder.getAudioEncodingBitRate());
        assertEquals(48000, recorder.getAudioSamplingRate());
        assertNotEquals(null, recorder.getOutputPath());
    }

    @Test
    public void auditionReturnsTheRecording() {
        click(binding.btnRecord);
        click(binding.btnAudition);
        click(binding.btnRecord);
        click(binding.btnAudition);
        // After a second round of record and audition, the screen finishes and returns the m4a
        // "Record-…" file with RESULT_OK.
        assertTrue(activity.isFinishing());
        AudioInfo audio = (AudioInfo) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("m4a", audio.getType());
        assertTrue(audio.getName().startsWith("Record-"));
    }

    @Test
    public void renameRefusesAnEmptyName() {
        click(binding.tvSaveName);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        TextView name = dialog.findViewById(R.id.et_name);
        // A name of only a space counts as empty. It is refused with a toast, and the dialog stays
        // open.
        name.setText(" ");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals(activity.getString(R.string.vba_name_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        name.setText("Interview");
        click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("Interview", binding.tvSaveName.getText().toString());
    }
}
