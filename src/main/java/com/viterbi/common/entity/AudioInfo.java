/*
 * A serializable record of one audio or video file, for lists and for passing between screens:
 * path, file name, duration as display text, extension as type, and last change time.
 */
package com.viterbi.common.entity;

import java.io.Serializable;

/**
 * An audio file as the lists show it: path, name, duration text, format and change time.
 */
public class AudioInfo implements Serializable {
    private String path;
    private String name;
    /**
     * Formatted text such as "03:25" or "1:02:05", not milliseconds.
     */
    private String duration;
    /**
     * The file extension without its dot, such as "mp3".
     */
    private String type;
    /**
     * Milliseconds since the epoch, as File.lastModified gives them.
     */
    private long lastModified;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }
}
