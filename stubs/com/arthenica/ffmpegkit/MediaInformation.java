/*
 * Stand-in for FFmpegKit's MediaInformation: what Debian's ffprobe -show_format printed (see
 * FFprobeKit).
 */
package com.arthenica.ffmpegkit;

public class MediaInformation {
    private final String duration;

    MediaInformation(String duration) {
        this.duration = duration;
    }

    /** Seconds as ffprobe prints them, e.g. "2.500000"; null when unknown. */
    public String getDuration() {
        return duration;
    }
}
