/*
 * Drives the popups of AudioEditPopup inside a Robolectric activity, one show method per test, and
 * checks what each popup reports to its listener and whether it closes. Each popup shares one
 * content view and one PopupWindow, read by reflection from fields declared on BasePopup, so every
 * check works against the popup shown last. Listeners append to the shared results list, so each
 * test asserts on both the values and the count of reports. The last test moves on to
 * PermissionUtils and checks the order of its granted or denied answers.
 */
package com.sollevik.edit.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.os.Process;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.edit.R;
import com.sollevik.edit.entitys.AnchorEntity;
import com.sollevik.edit.entitys.AudioEditVolumeEntity;
import com.viterbi.common.popup.base.BasePopup;
import com.viterbi.common.utils.PermissionUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioEditPopupTest {
    private AppCompatActivity activity;
    private AudioEditPopup popup;
    /**
     * Collects every value a popup listener reports, in call order. A fresh list is made for each
     * test because JUnit builds a new instance for each test.
     */
    private final List<Object> results = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        popup = new AudioEditPopup(activity);
    }

    /**
     * Reads a private field by name through reflection. getDeclaredField only sees fields declared
     * on BasePopup itself, so the name must be one of that class's fields. The cast to T is
     * unchecked and fails only where the caller uses the value.
     */
    private <T> T field(String name) throws Exception {
        Field field = BasePopup.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(popup);
    }

    /**
     * Finds a view inside the content view of the popup that is currently shown. If a show method
     * has not been called yet, the view may be missing.
     */
    private <V extends View> V view(int id) throws Exception {
        return ((View) field("contentView")).findViewById(id);
    }

    private boolean showing() throws Exception {
        return ((PopupWindow) field("popupWindow")).isShowing();
    }

    private void click(int id) throws Exception {
        view(id).performClick();
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. Without this call,
     * findViewHolderForAdapterPosition returns null. The 1000 by 2000 pixel box is only large
     * enough to lay out the rows the tests tap.
     */
    private void layOut(RecyclerView recycler) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1000, 2000);
    }

    @Test
    public void volumeAdjustReportsTheFactorAndCancelReportsNothing() throws Exception {
        popup.showVolumeAdjustPopup(null, results::add);
        assertTrue(showing());
        ((SeekBar) view(R.id.seekBar)).setProgress(75);
        click(R.id.tv_save);
        assertEquals(List.of(0.75f), results);
        assertFalse(showing());

        // Cancel must close the popup without calling the listener, so results keeps its single
        // entry from the save above.
        popup.showVolumeAdjustPopup(null, results::add);
        click(R.id.tv_cancle);
        assertFalse(showing());
        assertEquals(1, results.size());
    }

    @Test
    public void anchorTapReportsThatVoice() throws Exception {
        // The id "1" is passed as the current choice and is expected to mark adapter position 1 as
        // selected.
        popup.showAnchorPopup(null, "1", results::add);
        RecyclerView recycler = view(R.id.recycler);
        layOut(recycler);
        assertEquals(11, recycler.getAdapter().getItemCount());
        assertTrue(recycler.findViewHolderForAdapterPosition(1).itemView.isSelected());
        // Tapping position 2 is expected to report the entry whose id is "3" and then close the
        // popup.
        recycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("3", ((AnchorEntity) results.get(0)).getId());
        assertFalse(showing());
    }

    @Test
    public void audioEditWritesTheEntityAndReportsOnlyWhenApplied() throws Exception {
        AudioEditVolumeEntity entity = new AudioEditVolumeEntity();
        // A fade-in of 3 is expected to check rb_start_03 and to set the fade-in bar to progress
        // 30.
        entity.setFadeIn(3);
        popup.showAudioEditPopup(null, entity, (v, position, data) -> results.add(data));
        assertTrue(((RadioButton) view(R.id.rb_start_03)).isChecked());
        assertEquals(30, ((SeekBar) view(R.id.seekBar_fade_in)).getProgress());
        assertFalse(((Switch) view(R.id.switch01)).isChecked());
        ((SeekBar) view(R.id.seekBar_01)).setProgress(150);
        ((SeekBar) view(R.id.seekBar_02)).setProgress(70);
        ((Switch) view(R.id.switch01)).setChecked(true);
        ((SeekBar) view(R.id.seekBar_fade_out)).setProgress(55);
        click(R.id.tv_save);
        // The listener receives the same entity that was passed in, with the popup's values
        // written into it, not a copy.
        assertSame(entity, results.get(0));
        assertEquals(150, entity.getVolumeProgress());
        assertEquals(70, entity.getToneProgress());
        assertEquals(3, entity.getFadeIn());
        // Fade-out progress 55 is expected to be stored as 5.
        assertEquals(5, entity.getFadeOut());

        // In this second round rb_02 is checked, switch02 is turned off and the fade-out bar is
        // set to 0. Saving still writes into the entity, but the listener is not called, so
        // results keeps one entry.
        popup.showAudioEditPopup(null, entity, (v, position, data) -> results.add(data));
        ((RadioButton) view(R.id.rb_02)).setChecked(true);
        ((SeekBar) view(R.id.seekBar_01)).setProgress(40);
        ((Switch) view(R.id.switch02)).setChecked(false);
        ((SeekBar) view(R.id.seekBar_fade_out)).setProgress(0);
        click(R.id.tv_save);
        assertEquals(1, results.size());
        assertEquals(40, entity.getVolumeProgress());
        assertEquals(0, entity.getFadeIn());
        assertEquals(0, entity.getFadeOut());
        assertFalse(showing());

        // With a null entity, the popup reports a new entity whose volume progress starts at 100.
        popup.showAudioEditPopup(null, null, (v, position, data) -> results.add(data));
        click(R.id.tv_save);
        assertEquals(100, ((AudioEditVolumeEntity) results.get(1)).getVolumeProgress());
    }

    @Test
    public void recorderParametersReportTappedKeysAndStates() throws Exception {
        String[] confirmed = new String[4];
        // Bit rate "256000", sampling rate "44100", binaural true and noise reduction false are
        // passed in. Binaural true is expected to leave rb_02 checked.
        popup.showRecorderParameterPopup("256000", "44100", true, false, (bitRate, samplingRate, isBinaural, isNoiseReduction) -> {
            confirmed[0] = bitRate;
            confirmed[1] = samplingRate;
            confirmed[2] = String.valueOf(isBinaural);
            confirmed[3] = String.valueOf(isNoiseReduction);
        });
        assertTrue(((RadioButton) view(R.id.rb_02)).isChecked());
        RecyclerView bitRates = view(R.id.recycler_01);
        layOut(bitRates);
        bitRates.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((RadioButton) view(R.id.rb_01)).setChecked(true);
        ((Switch) view(R.id.switch01)).setChecked(true);
        click(R.id.tv_save);
        // Tapping bit-rate row 0 gives "128000". The sampling rate was not touched, so it stays
        // "44100". Checking rb_01 turns binaural to false, and switch01 turns noise reduction on.
        assertEquals("128000", confirmed[0]);
        assertEquals("44100", confirmed[1]);
        assertEquals("false", confirmed[2]);
        assertEquals("true", confirmed[3]);
    }

    @Test
    public void warnPopupOpensAndStaysOnContentTap() throws Exception {
        popup.showRecorderWarnPopup();
        // A tap on the warning's content area must not dismiss the popup.
        click(R.id.con_layout);
        assertTrue(showing());
    }

    @Test
    public void setAudioReportsTheCheckedTarget() throws Exception {
        popup.showSetAudioPopup(null, results::add);
        ((RadioButton) view(R.id.rb_02)).setChecked(true);
        click(R.id.tv_save);
        popup.showSetAudioPopup(null, results::add);
        // Saving a second time without a new change is expected to report nothing, so only one "2"
        // is recorded.
        click(R.id.tv_save);
        assertEquals(List.of("2"), results);
        assertFalse(showing());
    }

    @Test
    public void permissionCallbackReportsDenial() {
        List<Boolean> granted = new ArrayList<>();
        // The first request is answered as denied through onRequestPermissionsResult and reports
        // false.
        PermissionUtils.request(activity, false, false, granted::add, Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // RECORD_AUDIO is now granted. This request reports true without any simulated result,
        // because the answer is given during the call.
        PermissionUtils.request(activity, false, false, granted::add, Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // Only the storage app-op mode changes before the third request. That request is expected
        // to report false.
        activity.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_IGNORED);
        PermissionUtils.request(activity, false, false, granted::add, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        assertEquals(List.of(false, true, false), granted);
    }
}
