/*
 * Supplies two fixed lists of four recorder choices each, as KeyValueItems whose key is the plain
 * number and whose value is the label shown. The bit-rate labels come from string resources and so
 * need a Context; the sampling-rate labels are built from literals.
 */
package com.sollevik.edit.data;

import android.content.Context;

import com.sollevik.edit.R;
import com.viterbi.common.entity.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The recorder's choices, keyed by the plain number that the recorder parses.
 */
public class RecorderParameterData {
    /** Bit rates in bit/s. */
    public static List<KeyValueItem> getParameters(Context context) {
        // Each call builds a new list in ascending order, so a caller may change it without
        // affecting other callers.
        List<KeyValueItem> list = new ArrayList<>();
        list.add(new KeyValueItem("128000", context.getString(R.string.vba_bit_rate_128)));
        list.add(new KeyValueItem("192000", context.getString(R.string.vba_bit_rate_192)));
        list.add(new KeyValueItem("256000", context.getString(R.string.vba_bit_rate_256)));
        list.add(new KeyValueItem("320000", context.getString(R.string.vba_bit_rate_320)));
        return list;
    }

    /** Sampling rates in Hz. */
    public static List<KeyValueItem> getEnhanceParameters() {
        // The key and label share the same number here, e.g. "44100" is shown as "44100Hz".
        List<KeyValueItem> list = new ArrayList<>();
        list.add(new KeyValueItem("22050", "22050Hz"));
        list.add(new KeyValueItem("32000", "32000Hz"));
        list.add(new KeyValueItem("44100", "44100Hz"));
        list.add(new KeyValueItem("48000", "48000Hz"));
        return list;
    }
}
