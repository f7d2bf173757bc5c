/*
 * Runs three audio screens end to end on real media files and checks what each one hands back or
 * stores. The list screen scans a Music folder, filters out files by length and type, and returns
 * the tapped file as an activity result. The cropping screen is driven by dragging its end marker
 * and saving; its output is then found through the works that VTBStringUtils has registered. The
 * speech screen reads a clip made by espeak-ng and must show recognised words. The tests rely on
 * external programs and on TestMedia.waitUntil for work that finishes later.
 */
package com.sollevik.edit.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.TestMedia;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.entity.AudioInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioScreensTest {
    /**
     * Input files go in an "in" folder under the test application's cache directory.
     */
    private final File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in");

    @Test
    public void audioListShowsShortEnoughAudioAndReturnsTheTappedOne() throws Exception {
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        TestMedia.tone(music, "short.mp3", 2);
        TestMedia.tone(music, "long.wav", 5);
        new File(music, "notes.txt").createNewFile();
        // With maxtime 3000, only short.mp3 is expected in the list. The longer tone and notes.txt
        // must both be left out.
        AudioListActivity activity = Robolectric.buildActivity(AudioListActivity.class, new Intent().putExtra("maxtime", 3000).putExtra("type", "type_cropping")).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        // Waits for the list to be filled before counting its items.
        TestMedia.waitUntil(() -> recycler.getAdapter().getItemCount() > 0);
        assertEquals(1, recycler.getAdapter().getItemCount());
        // Measuring and laying out the list creates row 0 so that it can be tapped.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1000, 2000);
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        AudioInfo audio = (AudioInfo) shadowOf(activity).getResultIntent().getSerializableExtra("audio");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("short.mp3", audio.getName());
        assertEquals("mp3", audio.getType());
        // The returned AudioInfo carries the file name, the extension as its type, and the length
        // in "mm:ss" form.
        assertEquals("00:02", audio.getDuration());

        // This instance is built without extras and is used only to check that the back button
        // finishes with RESULT_CANCELED.
        AudioListActivity back = Robolectric.buildActivity(AudioListActivity.class).setup().get();
        back.findViewById(R.id.iv_back).performClick();
        assertTrue(back.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
    }

    @Test
    public void croppingSavesTheMarkedRange() throws Exception {
        File tone = TestMedia.tone(dir, "tone.m4a", 4);
        CroppingActivity activity = Robolectric.buildActivity(CroppingActivity.class, new Intent().putExtra("path", tone.getPath()).putExtra("duration", "00:04")).setup().get();
        TextView range = activity.findViewById(R.id.tv_range);
        // The range label is filled in only after the waveform has loaded, so dragging earlier
        // could act on an empty view.
        TestMedia.waitUntil(() -> range.getText().length() > 0);
        WaveformCropView waveform = activity.findViewById(R.id.waveform);
        View end = activity.findViewById(R.id.endmarker);
        // The touch coordinates are relative to the marker. Moving to minus half the waveform
        // width drags the end marker back by half the audio.
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        end.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, -waveform.getWidth() / 2f, 0, 0));
        assertEquals(0, waveform.getStartMs());
        activity.findViewById(R.id.tv_save).performClick();
        TestMedia.waitUntil(() -> !VTBStringUtils.query(activity, "type_audio").isEmpty());
        List<AudioInfo> works = VTBStringUtils.query(activity, "type_audio");
        assertTrue(works.get(0).getName().startsWith("type_cropping-"));
        // From a 4 s tone with the end moved to the middle, the saved crop should last about 2000
        // ms, within 150 ms.
        assertEquals(2000, VTBStringUtils.getLocalVideoDuration(works.get(0).getPath()), 150);
    }

    @Test
    public void audioToTextShowsTheSpokenWords() throws Exception {
        dir.mkdirs();
        File speech = new File(dir, "speech.wav");
        // espeak-ng speaks the sentence at 140 words per minute into a WAV file. This makes the
        // test depend on that program being installed.
        TestMedia.run("espeak-ng", "-s", "140", "-w", speech.getPath(), "the weather is nice today");
        AudioToTextActivity activity = Robolectric.buildActivity(AudioToTextActivity.class, new Intent().putExtra("path", speech.getPath())).setup().get();
        TextView text = activity.findViewById(R.id.tv_text);
        // Waits until the label no longer shows the "recognizing" text, meaning recognition has
        // finished or given up.
        TestMedia.waitUntil(() -> !text.getText().toString().equals(activity.getString(R.string.vba_recognizing)));
        // The first argument makes the assertion failure show the text that was actually
        // recognised.
        assertTrue(text.getText().toString(), text.getText().toString().contains("weather"));
    }
}
