/*
 * Runs VideoAudioSynthesisActivity against real media files that ffmpeg generates. One test adds
 * an audio, trims it to a range with a fade, turns mixing off, saves, and checks the stored
 * video's audio length with ffprobe. Another saves with no audio and expects only a toast. A third
 * drives the album picker with a minimum video length. A plain host Activity supplies the cache
 * folder and captures started intents, and JUnit creates a new host for each test.
 */
package com.fensavo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.sollevik.edit.TestMedia;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.utils.GlideEngine;
import com.sollevik.edit.utils.VTBStringUtils;
import com.sollevik.edit.widget.view.wave.WaveformCropView;
import com.viterbi.common.entity.AudioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VideoAudioSynthesisActivityTest {
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Writes a 160x120 test pattern at 10 fps with a sine audio track of the same length. run
     * fails the test if ffmpeg exits non-zero.
     */
    private static File video(File dir, String name, int seconds) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        TestMedia.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=" + seconds + ":size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=" + seconds, file.getPath());
        return file;
    }

    /**
     * Starts the screen through its own startActivity helper and builds it from the captured
     * intent, so it receives exactly the extras that the app sends.
     */
    private VideoAudioSynthesisActivity open() throws Exception {
        File video = video(host.getCacheDir(), "clip.mp4", 3);
        VideoAudioSynthesisActivity.startActivity(host, video.getPath(), "type_video");
        return Robolectric.buildActivity(VideoAudioSynthesisActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static String probe(String path) throws Exception {
        // Prints one "codec_type,duration" line per stream, such as "audio,1.500000".
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "stream=codec_type,duration", "-of", "csv=p=0", path).start();
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    @Test
    public void savesTheVideoWithTheChosenAudioRange() throws Exception {
        VideoAudioSynthesisActivity activity = open();
        activity.findViewById(R.id.iv_add).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AudioListActivity.class.getName(), pick.getComponent().getClassName());
        AudioInfo audio = new AudioInfo();
        audio.setPath(TestMedia.tone(host.getCacheDir(), "tone.m4a", 4).getPath());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        WaveformCropView waveform = activity.findViewById(R.id.waveform);
        // The waveform decodes off the main thread; until that ends, its duration stays 0 and the
        // range cannot be set.
        TestMedia.waitUntil(() -> waveform.getDurationMs() > 0);
        // The range runs from 1000 ms to 2500 ms, so the kept audio should last 1.5 s.
        waveform.setRange(1000, 2500);
        ((SeekBar) activity.findViewById(R.id.seekBar_fade_in)).setProgress(5);
        activity.findViewById(R.id.tv_fade_in_confirm).performClick();
        // Progress 5 must display as "0.5s", so each step is a tenth of a second.
        assertEquals("0.5s", ((TextView) activity.findViewById(R.id.tv_progress_03)).getText().toString());
        // The switch turns sound mixing off, so the saved file should carry only the chosen audio
        // range.
        activity.findViewById(R.id.iv_switch).performClick();
        assertFalse(activity.findViewById(R.id.iv_sound_mixing).isSelected());
        activity.findViewById(R.id.tv_save).performClick();
        TestMedia.waitUntil(() -> !VTBStringUtils.query(activity, "type_video").isEmpty());
        // The parsing assumes ffprobe lists the video stream first and the audio stream second.
        String[] streams = probe(VTBStringUtils.query(activity, "type_video").get(0).getPath()).split("\n");
        assertTrue(streams[0], streams[0].startsWith("video,"));
        assertTrue(streams[1], streams[1].startsWith("audio,"));
        // substring(6) drops the "audio," prefix. The duration must match the 1.5 s range within
        // 0.15 s, not the 4 s tone or the 3 s video.
        assertEquals(1.5, Double.parseDouble(streams[1].substring(6)), 0.15);
    }

    @Test
    public void saveWithoutAudioTellsTheUserAndWritesNothing() throws Exception {
        VideoAudioSynthesisActivity activity = open();
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(activity.getString(R.string.vbv_no_audio), ShadowToast.getTextOfLatestToast());
        assertTrue(VTBStringUtils.query(activity, "type_video").isEmpty());
    }

    @Test
    public void albumReturnsThePickedVideoWithinTheLimits() throws Exception {
        File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
        // Only the 4 s clip passes the 3 s minimum set below; the 2 s clip must be filtered out.
        File clip = video(movies, "clip.mp4", 4);
        video(movies, "short.mp4", 2);
        String[] got = new String[1];
        // The album is limited to one video only, lasting between 3 and 3600 seconds. The callback
        // stores the picked path in a one-element array so that the anonymous class can write it.
        EasyPhotos.createAlbum(host, false, false, new GlideEngine()).setCount(1).setVideo(true).onlyVideo().setVideoMaxSecond(3600).setVideoMinSecond(3).start(new SelectCallback() {
            @Override
            public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                got[0] = photos.get(0).path;
            }

            @Override
            public void onCancel() {
            }
        });
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = album.getListView();
        TestMedia.waitUntil(() -> list.getCount() > 0);
        assertEquals(1, list.getCount());
        list.getAdapter().getView(0, null, list);
        // Clicking row 0 must deliver the 4 s clip's path to the callback and finish the album.
        list.performItemClick(null, 0, 0);
        assertEquals(clip.getPath(), got[0]);
        assertTrue(album.isFinishing());
    }
}
