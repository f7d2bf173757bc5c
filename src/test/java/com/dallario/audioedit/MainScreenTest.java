/*
 * Robolectric tests that drive MainActivity through its views and check where each tap leads. Taps
 * on the home grid and on the shortcut views start an AudioListActivity. The test then feeds a
 * picked AudioInfo back as that screen's result, and checks that the feature screen which opens
 * receives the audio's path and duration. Other tests select the bottom tabs and inspect the
 * nested ViewPager pages, which the tests reach by fragment tag. They cover the sub-tab titles,
 * the device-audio and sound-effect lists with playback on tap, and the works list that sets a
 * ringtone. setUp builds one activity per test, and the tap and pick helpers read and consume the
 * intents started by whatever instance the activity field holds at the time.
 */
package com.dallario.audioedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dallario.audioedit.ui.mime.main.MainActivity;
import com.fensavo.edit.VideoAudioSynthesisActivity;
import com.google.android.material.tabs.TabLayout;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.lxdhaibei.bqdtrfdegvcxbv.R;
import com.sollevik.edit.TestMedia;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.BlankActivity;
import com.sollevik.edit.ui.mime.banzou.FadeInActivity;
import com.sollevik.edit.ui.mime.banzou.StereoActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity;
import com.sollevik.edit.ui.mime.blend.BlendActivity;
import com.sollevik.edit.ui.mime.cover.CoverActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.edit.AudioEditActivity;
import com.sollevik.edit.ui.mime.effects.EffectsActivity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.recorder.RecorderActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;
import com.sollevik.edit.ui.mime.text.AudioToTextActivity;
import com.sollevik.edit.ui.mime.text.TextToAudioActivity;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Kept so that a test can recreate the activity. The activity field is then reassigned, so the
     * helpers work on the new instance.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Granted before any activity is built, so later permission checks, including the
        // recorder's, find the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs work posted during setup, such as fragment transactions, before a test looks up
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView grid() {
        RecyclerView grid = activity.findViewById(R.id.rv);
        // The grid gets a 1000 px width and an unbounded height, so that every item is laid out
        // and findViewHolderForAdapterPosition returns a holder for each position, not only for
        // those that would fit on a screen.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());
        return grid;
    }

    /**
     * Returns the oldest intent started and not yet consumed, or null if the click started
     * nothing. Idling first lets any start that the click posts happen before the check.
     */
    private Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Each tab needs a TextView as its custom view; a tab without one makes this throw.
     */
    private List<String> tabTexts(TabLayout tabs) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            texts.add(((TextView) tabs.getTabAt(i).getCustomView()).getText().toString());
        }
        return texts;
    }

    /** Picks an audio in the AudioListActivity that the intent started; the screen that opens then. */
    private Intent pick(Intent list, String expectedType) {
        // The list intent must name AudioListActivity and carry the expected "type" extra, or null
        // when none is expected.
        assertEquals(AudioListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(expectedType, list.getStringExtra("type"));
        AudioInfo audio = new AudioInfo();
        audio.setPath("/sdcard/a.mp3");
        audio.setDuration("00:02");
        // receiveResult looks up the request code that this intent was started with, so the intent
        // must be one the activity started for a result.
        shadowOf(activity).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("audio", audio));
        // The list intent was already consumed by tap, so this is the screen that the result
        // handler started.
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals("/sdcard/a.mp3", screen.getStringExtra("path"));
        assertEquals("00:02", screen.getStringExtra("duration"));
        return screen;
    }

    @Test
    public void homeGridRoutesEveryFunction() {
        // A LinkedHashMap keeps insertion order, and that order must match the adapter order
        // because each entry is checked against the next position.
        Map<String, Class<?>> routes = new LinkedHashMap<>();
        routes.put("type_audio_edit", AudioEditActivity.class);
        routes.put("type_cropping", CroppingActivity.class);
        routes.put("type_splicing", SplicingActivity.class);
        routes.put("type_effects", EffectsActivity.class);
        routes.put("type_transformation", TransformationActivity.class);
        routes.put("type_blend", BlendActivity.class);
        routes.put("type_fadein", FadeInActivity.class);
        routes.put("type_cover", CoverActivity.class);
        routes.put("type_speed", VariableSpeedActivity.class);
        routes.put("type_volume", VolumeAdjustActivity.class);
        routes.put("type_noise", AudioNoiseActivity.class);
        routes.put("type_stereo", StereoActivity.class);
        routes.put("type_audio_to_text", AudioToTextActivity.class);
        routes.put("type_human_voice", AudioExtract2Activity.class);
        routes.put("type_accompaniment", AudioExtract2Activity.class);
        routes.put("type_blank", BlankActivity.class);
        routes.put("type_text_to_audio", TextToAudioActivity.class);
        routes.put("type_establish", RecorderActivity.class);
        RecyclerView grid = grid();
        // There are 18 entries, so the grid must hold exactly 18 items.
        assertEquals(routes.size(), grid.getAdapter().getItemCount());
        int position = 0;
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            View item = grid.findViewHolderForAdapterPosition(position++).itemView;
            // The label resource name drops the five-character "type_" prefix, so "type_cropping"
            // is checked against the string "vba_fun_cropping".
            assertEquals(activity.getString(activity.getResources().getIdentifier("vba_fun_" + route.getKey().substring(5), "string", activity.getPackageName())),
                    ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
            Intent next = tap(item);
            // Some items open their screen directly; the others first open the audio list and
            // reach their screen only after a pick.
            if (next.getComponent().getClassName().equals(AudioListActivity.class.getName())) {
                // Only the audio-to-text route starts the list with no "type" extra and a
                // "maxtime" of 60000. Every other route passes its own key and no maxtime, which
                // reads back as the default 0.
                String type = route.getKey().equals("type_audio_to_text") ? null : route.getKey();
                assertEquals(route.getKey().equals("type_audio_to_text") ? 60000 : 0, next.getIntExtra("maxtime", 0));
                next = pick(next, type);
            }
            // The route key is the failure message, so a mismatch names the entry that routed
            // wrongly.
            assertEquals(route.getKey(), route.getValue().getName(), next.getComponent().getClassName());
            // Human voice and accompaniment share one screen and differ only by the int "type": 1
            // for human voice, 0 for accompaniment. The default of -1 would show that the extra is
            // missing.
            if (route.getValue() == AudioExtract2Activity.class) {
                assertEquals(route.getKey().equals("type_human_voice") ? 1 : 0, next.getIntExtra("type", -1));
            }
        }
    }

    @Test
    public void shortcutsRouteAsWritten() {
        // Both iv_01 and con_01 must lead through the list to the audio editor.
        assertEquals(AudioEditActivity.class.getName(), pick(tap(activity.findViewById(R.id.iv_01)), "type_audio_edit").getComponent().getClassName());
        assertEquals(AudioEditActivity.class.getName(), pick(tap(activity.findViewById(R.id.con_01)), "type_audio_edit").getComponent().getClassName());
        assertEquals(1, pick(tap(activity.findViewById(R.id.con_03)), "type_human_voice").getIntExtra("type", -1));
        assertEquals(CroppingActivity.class.getName(), pick(tap(activity.findViewById(R.id.con_04)), "type_cropping").getComponent().getClassName());
        // con_02 opens the album picker instead of the audio list.
        assertEquals(EasyPhotosActivity.class.getName(), tap(activity.findViewById(R.id.con_02)).getComponent().getClassName());
        // The callback is called directly through AlbumBuilder.current, with a one-video list and
        // isOriginal false. The list is copied into an ArrayList because the callback takes that
        // type.
        AlbumBuilder.current.callback.onResult(new ArrayList<>(List.of(new Photo("/sdcard/v.mp4"))), false);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoAudioSynthesisActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("/sdcard/v.mp4", video.getStringExtra("videoPath"));
        assertEquals("type_video", video.getStringExtra("type"));
    }

    @Test
    public void aFilePickedAfterTheScreenIsRecreatedIsStillRouted() {
        // The list intent is captured before recreation, and the result is delivered to the new
        // instance.
        Intent list = tap(activity.findViewById(R.id.con_04));
        activity = controller.recreate().get();
        // This passes only if the pending route survives the destroyed instance.
        assertEquals(CroppingActivity.class.getName(), pick(list, "type_cropping").getComponent().getClassName());
    }

    private View page(androidx.fragment.app.FragmentManager manager, int position) {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position by default. A page that has not been created yet makes this throw.
        return manager.findFragmentByTag("f" + position).getView();
    }

    @Test
    public void tabsTwoAndThreeShowTheirPagesInOrder() {
        TabLayout bottom = activity.findViewById(R.id.tab_layout);
        // The text size, in pixels at the test density, that the selected sub-tab is expected to
        // use.
        float sp20 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, activity.getResources().getDisplayMetrics());
        // The first row holds the expected titles for bottom tab 1, and the second row those for
        // bottom tab 2.
        int[][] titles = {{R.string.vba_title_91, R.string.vba_title_93}, {R.string.vba_title_90, R.string.vba_title_02, R.string.vba_title_03}};
        for (int tab = 1; tab <= 2; tab++) {
            bottom.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
            TabLayout tabs = page(activity.getSupportFragmentManager(), tab).findViewById(R.id.tab_layout);
            List<String> expected = new ArrayList<>();
            for (int title : titles[tab - 1]) {
                expected.add(activity.getString(title));
            }
            assertEquals(expected, tabTexts(tabs));
            // The comparison allows 0.01 px of tolerance because the sizes are floats.
            assertEquals(sp20, ((TextView) tabs.getTabAt(tabs.getSelectedTabPosition()).getCustomView()).getTextSize(), 0.01);
        }
    }

    private String name(RecyclerView list, int position) {
        // getChildAt counts laid-out children, so it matches the adapter position only while the
        // list is unscrolled.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void libraryTabListsDeviceAudioAndSoundEffectsThatPlayOnTap() throws Exception {
        // A one-second tone placed in the shared Music folder, which is the single file the
        // device-audio list is expected to show.
        TestMedia.tone(new File(Environment.getExternalStorageDirectory(), "Music"), "song.mp3", 1);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The second bottom page keeps its own sub-pages in its child fragment manager, tagged
        // "f0" and "f1".
        androidx.fragment.app.Fragment two = activity.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView audio = (RecyclerView) page(two.getChildFragmentManager(), 0);
        // The list fills off the main thread; waitUntil keeps idling the looper until the row
        // appears.
        TestMedia.waitUntil(() -> audio.getChildCount() == 1);
        assertEquals("song.mp3", name(audio, 0));
        ((TabLayout) two.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView effects = (RecyclerView) page(two.getChildFragmentManager(), 1);
        TestMedia.waitUntil(() -> effects.getChildCount() == 3);
        // The test expects the effect named in the first row to be stored under cacheDir/sound/1/.
        String effect = new File(activity.getCacheDir(), "sound/1/" + name(effects, 0)).getPath();
        // ShadowMediaPlayer only accepts data sources that have registered info. This one gets 500
        // ms of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(effect), new ShadowMediaPlayer.MediaInfo(500, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records each player the app creates, so that the test can check the first one's state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        effects.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(players.get(0).isPlaying());
        // The second tap on the same row is checked without idling, so stopping has to happen
        // inside the click itself.
        effects.getChildAt(0).performClick();
        assertTrue(!players.get(0).isPlaying());
    }

    @Test
    public void worksListShowsARecordingAndAFeatureOutputAndSetsARingtone() throws Exception {
        RecorderActivity recorder = Robolectric.buildActivity(RecorderActivity.class).setup().get();
        // Starts a recording and then saves it. Saving asks for confirmation in a dialog, which is
        // accepted below.
        recorder.findViewById(R.id.btn_record).performClick();
        recorder.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A two-second input for the speed screen. Its saved output becomes the second entry of
        // type "type_audio".
        File tone = TestMedia.tone(new File(activity.getCacheDir(), "in"), "a.m4a", 2);
        Activity speed = Robolectric.buildActivity(VariableSpeedActivity.class, new Intent().putExtra("path", tone.getPath())).setup().get();
        speed.findViewById(R.id.tv_save).performClick();
        // Waits until both the recording and the speed output are stored.
        TestMedia.waitUntil(() -> VTBStringUtils.query(speed, "type_audio").size() == 2);

        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // "f2" is the third bottom page, which holds the works list.
        androidx.fragment.app.Fragment three = activity.getSupportFragmentManager().findFragmentByTag("f2");
        RecyclerView works = (RecyclerView) page(three.getChildFragmentManager(), 0);
        // Waits until the adapter holds both entries and both rows are laid out, because
        // getChildAt below reads the rows.
        TestMedia.waitUntil(() -> works.getAdapter().getItemCount() == 2 && works.getChildCount() == 2);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) works.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // The speed output, saved last, is expected above the recording. The list of names serves
        // as the failure message.
        assertTrue(names.toString(), names.get(0).startsWith("type_speed-") && names.get(1).startsWith("Record-"));

        // A long press opens a popup window. Choosing rb_01 there and saving is expected to set
        // the default ringtone.
        works.getChildAt(0).performLongClick();
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.rb_01).performClick();
        popup.findViewById(R.id.tv_save).performClick();
        // The expected URI is the file URI of the first type_audio entry that VTBStringUtils.query
        // returns.
        assertEquals(Uri.fromFile(new File(VTBStringUtils.query(activity, "type_audio").get(0).getPath())),
                RingtoneManager.getActualDefaultRingtoneUri(activity, RingtoneManager.TYPE_RINGTONE));
    }
}
