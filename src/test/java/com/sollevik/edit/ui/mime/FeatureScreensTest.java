/*
 * Opens each audio feature screen on generated tones, drives its controls or popup, saves, and
 * measures the file it registers by running ffmpeg and ffprobe. The helpers share one flow. open
 * passes the input path through the intent, pick answers the screen's audio-picker request with a
 * prepared AudioInfo, and save clicks save, waits for the saving toast to be replaced, and returns
 * the newest registered work. Levels are compared in dB from ffmpeg's volumedetect, and lengths
 * are compared in milliseconds with a 150 ms tolerance.
 */
package com.sollevik.edit.ui.mime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sollevik.edit.R;
import com.sollevik.edit.TestMedia;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.BlankActivity;
import com.sollevik.edit.ui.mime.banzou.FadeInActivity;
import com.sollevik.edit.ui.mime.banzou.StereoActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.sollevik.edit.ui.mime.edit.AudioEditActivity;
import com.sollevik.edit.ui.mime.effects.EffectsActivity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.ui.mime.text.TextToAudioActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {
    private final File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in");

    /**
     * The duration extra is always "00:02", even for the 4 s tones. The tests that check length
     * rely on measuring the output file, not on this extra.
     */
    private <T extends Activity> T open(Class<T> screen, File file) {
        Intent intent = new Intent();
        if (file != null) {
            intent.putExtra("path", file.getPath()).putExtra("duration", "00:02");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Saves, waits for the result to be told, and gives the newest registered work of that type. */
    private String save(Activity screen, String type) throws Exception {
        screen.findViewById(R.id.tv_save).performClick();
        // The saving toast is replaced by a result toast, so waiting for that change marks the end
        // of the save, whether it succeeded or failed.
        TestMedia.waitUntil(() -> !screen.getString(R.string.vba_saving).equals(ShadowToast.getTextOfLatestToast()));
        List<AudioInfo> works = VTBStringUtils.query(screen, "type_audio");
        // A failed save registers no work. null lets the caller assert on the failure.
        if (works.isEmpty()) {
            return null;
        }
        // Index 0 is taken as the newest work. Its name must start with the type passed in
        // followed by a dash.
        assertTrue(works.get(0).getName().startsWith(type + "-"));
        return works.get(0).getPath();
    }

    private void pick(Activity screen, File file) {
        screen.findViewById(R.id.tv_pick).performClick();
        AudioInfo audio = new AudioInfo();
        audio.setPath(file.getPath());
        audio.setName(file.getName());
        // Answers the picker that was just started with RESULT_OK and the "audio" extra, in the
        // form the list screen would return.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
    }

    private View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String output(String... command) throws Exception {
        // ffmpeg writes its volumedetect report to stderr, so stderr is merged into stdout here.
        // The method reads until the stream ends and returns every line joined with newlines.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            return reader.lines().collect(Collectors.joining("\n"));
        }
    }

    /** The mean level in dB after the filter. */
    private static double meanVolume(String path, String filter) throws Exception {
        // The given filter runs before volumedetect, and "-f null -" throws the decoded audio
        // away. "anull" measures the file unchanged.
        Matcher m = Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(output("ffmpeg", "-i", path, "-af", filter + ",volumedetect", "-f", "null", "-"));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1));
    }

    private static long millis(String path) {
        return VTBStringUtils.getLocalVideoDuration(path);
    }

    @Test
    public void audioEditAppliesTheVolumeChosenInThePopup() throws Exception {
        File tone = TestMedia.tone(dir, "a.m4a", 2);
        Activity screen = open(AudioEditActivity.class, tone);
        screen.findViewById(R.id.tv_edit).performClick();
        ((SeekBar) popup().findViewById(R.id.seekBar_01)).setProgress(50);
        popup().findViewById(R.id.tv_save).performClick();
        assertTrue(((TextView) screen.findViewById(R.id.tv_edit)).getText().toString().startsWith("Volume 50%"));
        String out = save(screen, "type_audio_edit");
        // A volume of 50% halves the amplitude, and 20·log10(0.5) is about −6.02 dB, so the output
        // must sit about 6 dB below the input, within 1 dB.
        assertEquals(meanVolume(tone.getPath(), "anull") - 6, meanVolume(out, "anull"), 1);
    }

    @Test
    public void splicingJoinsTheSecondAudioAfterTheFirst() throws Exception {
        Activity screen = open(SplicingActivity.class, TestMedia.tone(dir, "a.m4a", 2));
        pick(screen, TestMedia.tone(dir, "b.m4a", 1));
        assertEquals("b.m4a", ((TextView) screen.findViewById(R.id.tv_second)).getText().toString());
        // A 2 s first tone joined with a 1 s second tone must give about 3000 ms.
        assertEquals(3000, millis(save(screen, "type_splicing")), 150);
    }

    @Test
    public void blendMixesToTheLongerAudio() throws Exception {
        Activity screen = open(BlendActivity.class, TestMedia.tone(dir, "a.m4a", 2));
        screen.findViewById(R.id.tv_save).performClick();
        // Saving before a second audio is picked only shows the "choose audio" toast.
        assertEquals(screen.getString(R.string.vba_choose_audio), ShadowToast.getTextOfLatestToast());
        pick(screen, TestMedia.tone(dir, "b.m4a", 3));
        // Mixing 2 s with 3 s must follow the longer input, giving 3000 ms.
        assertEquals(3000, millis(save(screen, "type_blend")), 150);
    }

    @Test
    public void effectsAndVoicesApplyTheCheckedFilter() throws Exception {
        File tone = TestMedia.tone(dir, "a.m4a", 2);
        Activity effects = open(EffectsActivity.class, tone);
        ((RadioGroup) effects.findViewById(R.id.rg_filter)).getChildAt(2).performClick();
        // Filter 2 must lower the mean level by more than 0.5 dB. Filter 3 of the voice screen
        // must keep the 2 s length.
        assertTrue(meanVolume(save(effects, "type_effects"), "anull") < meanVolume(tone.getPath(), "anull") - 0.5);
        Activity voices = open(TransformationActivity.class, tone);
        ((RadioGroup) voices.findViewById(R.id.rg_filter)).getChildAt(3).performClick();
        assertEquals(2000, millis(save(voices, "type_transformation")), 150);
    }

    @Test
    public void aFailingCommandIsToldAndRegistersNothing() throws Exception {
        File text = new File(dir, "notes.txt");
        dir.mkdirs();
        text.createNewFile();
        // A text file given as audio makes the command fail, so nothing is registered and the
        // failure toast is shown.
        Activity screen = open(EffectsActivity.class, text);
        assertNull(save(screen, "type_effects"));
        assertEquals(screen.getString(R.string.vba_save_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fadeInStartsQuiet() throws Exception {
        Activity screen = open(FadeInActivity.class, TestMedia.tone(dir, "a.m4a", 4));
        ((SeekBar) screen.findViewById(R.id.sb_fade_in)).setProgress(2);
        assertEquals("2s", ((TextView) screen.findViewById(R.id.tv_fade_in)).getText().toString());
        String out = save(screen, "type_fadein");
        // The first 0.2 s must be at least 15 dB quieter than the stretch from 2.1 s to 2.9 s. The
        // last 0.2 s must also be at least 10 dB quieter.
        assertTrue(meanVolume(out, "atrim=0:0.2") < meanVolume(out, "atrim=2.1:2.9") - 15);
        assertTrue(meanVolume(out, "atrim=3.8:4") < meanVolume(out, "atrim=2.1:2.9") - 10);
    }

    @Test
    public void coverEmbedsThePickedImage() throws Exception {
        File tone = TestMedia.tone(dir, "a.m4a", 2);
        File image = new File(dir, "cover.png");
        // ffmpeg draws a single 64×64 red frame to use as the cover image.
        TestMedia.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=64x64", "-frames:v", "1", image.getPath());
        Activity screen = open(CoverActivity.class, tone);
        screen.findViewById(R.id.iv_cover).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        String out = save(screen, "type_cover");
        // ffprobe lists an embedded cover as a stream marked attached_pic=1.
        assertTrue(output("ffprobe", "-v", "error", "-show_streams", out).contains("attached_pic=1"));
    }

    @Test
    public void speedTwiceHalvesTheDuration() throws Exception {
        Activity screen = open(VariableSpeedActivity.class, TestMedia.tone(dir, "a.m4a", 4));
        ((SeekBar) screen.findViewById(R.id.sb_speed)).setProgress(15);
        assertEquals("2.0x", ((TextView) screen.findViewById(R.id.tv_speed)).getText().toString());
        assertEquals(2000, millis(save(screen, "type_speed")), 150);
    }

    @Test
    public void volumeAdjustAppliesThePopupFactor() throws Exception {
        File tone = TestMedia.tone(dir, "a.m4a", 2);
        Activity screen = open(VolumeAdjustActivity.class, tone);
        screen.findViewById(R.id.tv_volume).performClick();
        ((SeekBar) popup().findViewById(R.id.seekBar)).setProgress(50);
        popup().findViewById(R.id.tv_save).performClick();
        assertEquals(meanVolume(tone.getPath(), "anull") - 6, meanVolume(save(screen, "type_volume"), "anull"), 1);
    }

    @Test
    public void noiseAndStereoKeepTheLengthAndStereoHasTwoChannels() throws Exception {
        File tone = TestMedia.tone(dir, "a.m4a", 2);
        assertEquals(2000, millis(save(open(AudioNoiseActivity.class, tone), "type_noise")), 150);
        Activity stereo = open(StereoActivity.class, tone);
        ((RadioGroup) stereo.findViewById(R.id.rg_filter)).getChildAt(1).performClick();
        // Option 1 of the stereo screen must produce an output with two channels.
        assertTrue(output("ffprobe", "-v", "error", "-show_streams", save(stereo, "type_stereo")).contains("channels=2"));
    }

    @Test
    public void extractionKeepsTheCentreOrRemovesIt() throws Exception {
        dir.mkdirs();
        File mix = new File(dir, "mix.wav");
        // The left channel carries half the 440 Hz tone plus half the 1000 Hz tone. The right
        // channel carries the 440 Hz tone minus the 1000 Hz tone. So 440 Hz is the part common to
        // both sides and 1000 Hz is in opposite phase.
        TestMedia.run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=f=440:d=2", "-f", "lavfi", "-i", "sine=f=1000:d=2",
                "-filter_complex", "[0][1]amerge=inputs=2,pan=stereo|c0=0.5*c0+0.5*c1|c1=0.5*c0-0.5*c1", mix.getPath());
        Intent intent = new Intent().putExtra("path", mix.getPath()).putExtra("type", 1);
        Activity voice = Robolectric.buildActivity(AudioExtract2Activity.class, intent).setup().get();
        assertEquals(voice.getString(R.string.vba_fun_human_voice), ((TextView) voice.findViewById(R.id.tv_title)).getText().toString());
        String out = save(voice, "type_human_voice");
        // Type 1 keeps the centre. After two 800 Hz high-pass filters the level must fall by more
        // than 15 dB, which shows the output is mostly the 440 Hz tone.
        assertTrue(meanVolume(out, "highpass=f=800,highpass=f=800") < meanVolume(out, "anull") - 15);
        // The same intent is reused with type 0. Removing the centre must leave mostly 1000 Hz,
        // which two 600 Hz low-pass filters cut by more than 15 dB.
        Activity accompaniment = Robolectric.buildActivity(AudioExtract2Activity.class, intent.putExtra("type", 0)).setup().get();
        out = save(accompaniment, "type_accompaniment");
        assertTrue(meanVolume(out, "lowpass=f=600,lowpass=f=600") < meanVolume(out, "anull") - 15);
    }

    @Test
    public void blankAddsItsSecondsToThePickedAudio() throws Exception {
        Activity screen = open(BlankActivity.class, null);
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals(screen.getString(R.string.vba_choose_audio), ShadowToast.getTextOfLatestToast());
        pick(screen, TestMedia.tone(dir, "a.m4a", 2));
        ((SeekBar) screen.findViewById(R.id.sb_seconds)).setProgress(2);
        // With progress 2 on a 2 s tone, the saved file is expected to last about 5000 ms.
        assertEquals(5000, millis(save(screen, "type_blank")), 150);
    }

    @Test
    public void textToAudioSpeaksLongerForLongerText() throws Exception {
        Activity screen = open(TextToAudioActivity.class, null);
        screen.findViewById(R.id.tv_save).performClick();
        assertEquals(screen.getString(R.string.vba_text_empty), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tv_voice).performClick();
        // The voice popup's list is measured once with zero, unspecified specs after the popup
        // opens, before any text is entered.
        popup().findViewById(R.id.recycler).measure(0, 0);
        EditText text = screen.findViewById(R.id.et_text);
        text.setText("Hello");
        long shorter = millis(save(screen, "type_text_to_audio"));
        text.setText("Hello, this sentence is a good deal longer than the first one.");
        long longer = millis(save(screen, "type_text_to_audio"));
        // Both clips must hold real speech, and the longer sentence must add more than a second.
        assertTrue(shorter > 200);
        assertTrue(longer > shorter + 1000);
    }
}
