/*
 * Stand-in for EasyPhotos' SelectCallback under the obfuscated name the app calls.
 */
package com.huantansheng.easyphotos.c;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class b_2 {
    /** onResult: the picked items. */
    public abstract void b(ArrayList<Photo> photos, boolean isOriginal);

    /** onCancel */
    public abstract void a();
}
