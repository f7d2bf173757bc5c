/*
 * newInstance stores the category in the arguments, and load reads it back. load copies every
 * asset file of that folder into a matching folder under the cache directory, then turns each copy
 * into an AudioInfo for the list.
 */
package com.sollevik.edit.ui.mime.banzou;

import android.os.Bundle;

import com.sollevik.edit.ui.mime.BaseAudioListFragment;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The sound effects of one category, shipped as assets under sound/&lt;category&gt;; they are copied
 * to the cache once so that the player can open them by path.
 */
public class SoundEffectTwoFragment extends BaseAudioListFragment {
    public static SoundEffectTwoFragment newInstance(String category) {
        SoundEffectTwoFragment fragment = new SoundEffectTwoFragment();
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<AudioInfo> load() throws IOException {
        String folder = "sound/" + requireArguments().getString("category");
        File dir = new File(mContext.getCacheDir(), folder);
        // mkdirs returns false when the folder already exists, as it does after the first load, so
        // its result is not used.
        dir.mkdirs();
        List<AudioInfo> list = new ArrayList<>();
        // AssetManager.list gives bare file names inside the folder. An empty folder yields an
        // empty list.
        for (String name : mContext.getAssets().list(folder)) {
            File file = new File(dir, name);
            try (InputStream in = mContext.getAssets().open(folder + "/" + name)) {
                // REPLACE_EXISTING makes each load overwrite the earlier copy instead of failing
                // with FileAlreadyExistsException.
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            list.add(VTBStringUtils.toAudioInfo(file));
        }
        return list;
    }
}
