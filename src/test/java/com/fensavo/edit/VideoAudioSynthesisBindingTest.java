/*
 * Checks the generated data binding for the video-audio synthesis layout, inflated with the app
 * theme. Every public field of the binding must be a View whose id entry name matches the field
 * name, and there must be 50 of them. A click listener set on the binding must reach exactly 19
 * views once the pending rebind has run. The mapper must reject roots whose layout tag is absent
 * or different, and it must map the layout's tag string back to its id.
 */
package com.fensavo.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.fensavo.edit.databinding.VbvActivityVideoAudioSynthesisBinding;
import com.fensavo.edit.databinding.VbvActivityVideoAudioSynthesisBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoAudioSynthesisBindingTest {
    /**
     * Themed with the app's AppTheme so that the theme attributes the layout uses resolve during
     * inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.lxdhaibei.bqdtrfdegvcxbv.R.style.AppTheme));

    @Test
    public void inflatedBindingHoldsEachViewUnderItsIdName() throws Exception {
        VbvActivityVideoAudioSynthesisBinding binding = DataBindingUtil.inflate(inflater, R.layout.vbv_activity_video_audio_synthesis, null, false);
        assertEquals(VbvActivityVideoAudioSynthesisBindingImpl.class, binding.getClass());
        int checked = 0;
        for (Field field : VbvActivityVideoAudioSynthesisBinding.class.getDeclaredFields()) {
            // Non-public fields are skipped; every public field is cast to View below.
            if (!Modifier.isPublic(field.getModifiers())) continue;
            View view = (View) field.get(binding);
            String idName = view.getResources().getResourceEntryName(view.getId());
            // Underscores and case are ignored, so a field "ivBack" matches the id "iv_back"
            // because both reduce to "ivback".
            assertEquals(field.getName().toLowerCase(), idName.replace("_", "").toLowerCase());
            checked++;
        }
        assertEquals(50, checked);
        assertNull(binding.ivBack.getTag());
    }

    @Test
    public void clickListenerReachesTheNineteenClickableViewsAfterRebind() throws Exception {
        VbvActivityVideoAudioSynthesisBinding binding = DataBindingUtil.inflate(inflater, R.layout.vbv_activity_video_audio_synthesis, null, false);
        List<View> clicked = new ArrayList<>();
        binding.setOnClickListener(clicked::add);
        // No click can have arrived before any view is clicked.
        assertSame(clicked.size(), 0);
        // Runs the pending rebind, which applies the listener to the views. Without it, the clicks
        // below would not reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> all = new ArrayList<>();
        collect(binding.getRoot(), all);
        for (View view : all) {
            // Every view in the tree is clicked. Only views wired to the listener add to the list,
            // so the count equals the number of wired views.
            view.performClick();
        }
        assertEquals(19, clicked.size());
        assertTrue(clicked.contains(binding.tvSave));
        assertTrue(clicked.contains(binding.vAddBg));
    }

    @Test
    public void mapperRefusesRootsWithoutTheLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View plain = new View(RuntimeEnvironment.getApplication());
        // A root without a tag throws a RuntimeException, and a tag naming another layout throws
        // an IllegalArgumentException.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, plain, R.layout.vbv_activity_video_audio_synthesis));
        plain.setTag("layout/other_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, plain, R.layout.vbv_activity_video_audio_synthesis));
        assertEquals(R.layout.vbv_activity_video_audio_synthesis, mapper.getLayoutId("layout/vbv_activity_video_audio_synthesis_0"));
    }

    /**
     * Adds the view and then its descendants, in pre-order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
