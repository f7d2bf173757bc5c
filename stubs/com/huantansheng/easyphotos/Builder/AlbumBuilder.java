/*
 * Stand-in for the EasyPhotos album library's AlbumBuilder (no camera here). It offers videos only.
 */
package com.huantansheng.easyphotos.Builder;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    /** The album being shown. */
    public static AlbumBuilder current;
    private Context context;
    public ImageEngine engine;
    public int count = 1, minSeconds, maxSeconds = Integer.MAX_VALUE;
    public boolean video;
    public SelectCallback callback;

    public static AlbumBuilder createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        AlbumBuilder album = new AlbumBuilder();
        album.context = context;
        album.engine = engine;
        return album;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * With video false this album lists nothing, since its screen scans for videos only, while the
     * real album still shows photos.
     */
    public AlbumBuilder setVideo(boolean video) {
        this.video = video;
        return this;
    }

    public AlbumBuilder onlyVideo() {
        return setVideo(true);
    }

    public AlbumBuilder setVideoMaxSecond(int seconds) {
        maxSeconds = seconds;
        return this;
    }

    public AlbumBuilder setVideoMinSecond(int seconds) {
        minSeconds = seconds;
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        current = this;
        context.startActivity(new Intent(context, EasyPhotosActivity.class));
    }
}
