/*
 * List page of saved works: load returns the records VTBStringUtils.query finds under the type
 * "type_video" for this fragment's context.
 */
package com.dallario.audioedit.ui.mime.main.fra;

import com.sollevik.edit.ui.mime.BaseAudioListFragment;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;

import java.util.List;

/**
 * The saved video works.
 */
public class VideoTwoListFragment extends BaseAudioListFragment {
    /**
     * A fresh fragment with no arguments.
     */
    public static VideoTwoListFragment newInstance() {
        return new VideoTwoListFragment();
    }

    @Override
    protected List<AudioInfo> load() {
        return VTBStringUtils.query(mContext, "type_video");
    }
}
