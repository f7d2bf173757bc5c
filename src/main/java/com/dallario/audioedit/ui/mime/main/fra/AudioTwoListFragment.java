/*
 * List page of device audio: load hands the base list fragment whatever
 * VTBStringUtils.getDeviceAudio(0) returns.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import com.sollevik.edit.ui.mime.BaseAudioListFragment;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;

import java.util.List;

/**
 * The device's audio files.
 */
public class AudioTwoListFragment extends BaseAudioListFragment {
    /**
     * No arguments are set, and each call returns a fresh fragment.
     */
    public static AudioTwoListFragment newInstance() {
        return new AudioTwoListFragment();
    }

    @Override
    protected List<AudioInfo> load() {
        return VTBStringUtils.getDeviceAudio(0);
    }
}
