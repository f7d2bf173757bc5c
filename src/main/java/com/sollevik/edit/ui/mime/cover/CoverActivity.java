/*
 * Tapping the cover view opens the system content picker for images. The picked image is copied to
 * one fixed cache file and displayed. On save, command takes the audio of the first input and the
 * image of the second, re-encodes the image as MJPEG and marks it as an attached picture, which
 * players show as cover art.
 */
package com.sollevik.edit.ui.mime.cover;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.sollevik.edit.R;
import com.sollevik.edit.ui.mime.BaseFeatureActivity;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import crash.report.CrashLogger;

/**
 * Embeds an image, picked with Android's image picker, as the audio's cover art.
 */
public class CoverActivity extends BaseFeatureActivity {
    /**
     * Null until an image has been picked. Until then command refuses to build arguments.
     */
    private File cover;
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the activity is started.
     */
    private final ActivityResultLauncher<String> images = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        // A null uri means the picker was cancelled, and any earlier cover stays in place.
        if (uri == null) {
            return;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The same file name is reused, so each new pick overwrites the previous image.
            cover = new File(getCacheDir(), "cover");
            Files.copy(in, cover.toPath(), StandardCopyOption.REPLACE_EXISTING);
            ((ImageView) findViewById(R.id.iv_cover)).setImageBitmap(BitmapFactory.decodeFile(cover.getPath()));
        } catch (IOException e) {
            // Copy and read errors are logged and not shown to the user.
            CrashLogger.log(e);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.vba_activity_cover;
    }

    @Override
    protected String type() {
        return "type_cover";
    }

    @Override
    public void initView() {
        super.initView();
        findViewById(R.id.iv_cover).setOnClickListener(v -> images.launch("image/*"));
    }

    @Override
    protected String[] command(String out) {
        if (cover == null) {
            ToastUtils.show(getString(R.string.vba_choose_cover));
            return null;
        }
        // -map 0:a keeps only the audio streams of the sound file, and -map 1:v takes the image as
        // the video stream.
        return new String[]{"-i", path, "-i", cover.getPath(), "-map", "0:a", "-map", "1:v", "-c:v", "mjpeg", "-disposition:v", "attached_pic", out};
    }
}
