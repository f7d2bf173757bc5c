/*
 * Stand-in for the EasyPhotos album library under the obfuscated names the app calls: a is
 * EasyPhotos.createAlbum (no camera here), and the builder's g, j, e, k, l and n are setCount,
 * setVideo, onlyVideo, setVideoMaxSecond, setVideoMinSecond and start. It offers videos only.
 */
package com.huantansheng.easyphotos;

import android.content.Context;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class b_2 {
    /** The album being shown. */
    public static b_2 current;
    private Context context;
    public ImageEngine engine;
    public int count = 1, minSeconds, maxSeconds = Integer.MAX_VALUE;
    public boolean video;
    public com.huantansheng.easyphotos.c.b_2 callback;

    public static b_2 a(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        b_2 album = new b_2();
        album.context = context;
        album.engine = engine;
        return album;
    }

    public b_2 g(int count) {
        this.count = count;
        return this;
    }

    public b_2 j(boolean video) {
        this.video = video;
        return this;
    }

    public b_2 e() {
        return j(true);
    }

    public b_2 k(int seconds) {
        maxSeconds = seconds;
        return this;
    }

    public b_2 l(int seconds) {
        minSeconds = seconds;
        return this;
    }

    public void n(com.huantansheng.easyphotos.c.b_2 callback) {
        this.callback = callback;
        current = this;
        context.startActivity(new Intent(context, EasyPhotosActivity.class));
    }
}
