/*
 * Stand-in for EasyPhotos' Photo under the obfuscated names the app calls: c is the path.
 */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String c;

    public Photo(String path) {
        c = path;
    }
}
