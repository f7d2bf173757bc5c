/*
 * Loads each photo the album picker requests, by its path string, into the given view with Glide.
 * The request is tied to the passed context's lifecycle.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.engine.ImageEngine;

/** The album picker's image engine, loading with Glide. */
public class GlideEngine implements ImageEngine {
    @Override
    public void loadPhoto(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
    }
}
