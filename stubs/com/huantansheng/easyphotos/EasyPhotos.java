/*
 * Stand-in for the EasyPhotos album library's entry point.
 */
package com.huantansheng.easyphotos;

import android.content.Context;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(Context context, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return AlbumBuilder.createAlbum(context, showCamera, useWidth, engine);
    }
}
