/*
 * Lists the saved works of one type and lets a long press make one of them the system ringtone,
 * notification or alarm sound. newInstance stores the type in the fragment's arguments, and load
 * reads it back to query the works. The choice from the long-press popup is an index into the two
 * parallel arrays below.
 */
package com.sollevik.edit.ui.mime.audioList;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import com.sollevik.edit.R;
import com.sollevik.edit.popup.AudioEditPopup;
import com.sollevik.edit.ui.mime.BaseAudioListFragment;
import com.sollevik.edit.utils.VTBStringUtils;
import com.viterbi.common.entity.AudioInfo;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * The saved works of the type given to newInstance; a long press sets one as the ringtone, the
 * notification or the alarm sound.
 */
public class RecorderListFragment extends BaseAudioListFragment {
    /**
     * Parallel to TARGET_NAMES: index i holds a RingtoneManager sound type, and the string at the
     * same index names that sound in the toast.
     */
    private static final int[] TARGETS = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
    private static final int[] TARGET_NAMES = {R.string.vba_ringtone, R.string.vba_notification, R.string.vba_alarm};

    public static RecorderListFragment newInstance(String type) {
        RecorderListFragment fragment = new RecorderListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<AudioInfo> load() {
        return VTBStringUtils.query(mContext, requireArguments().getString("type"));
    }

    @Override
    protected boolean onLongClick(View view, AudioInfo item) {
        new AudioEditPopup(mContext).showSetAudioPopup(view, result -> {
            // The popup returns its choice as a 1-based string. For example "2" becomes index 1,
            // the notification sound.
            int target = Integer.parseInt((String) result) - 1;
            // Writing the default sound needs the write-settings permission. Without it the user
            // is sent to that system screen and nothing is set, so the long press has to be
            // repeated after the permission is granted.
            if (!Settings.System.canWrite(mContext)) {
                startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + mContext.getPackageName())));
                return;
            }
            RingtoneManager.setActualDefaultRingtoneUri(mContext, TARGETS[target], Uri.fromFile(new File(item.getPath())));
            ToastUtils.show(getString(R.string.vba_set_audio_done, getString(TARGET_NAMES[target])));
        });
        return true;
    }
}
