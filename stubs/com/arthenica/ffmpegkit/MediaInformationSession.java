/*
 * Stand-in for FFmpegKit's MediaInformationSession: the result of one Debian ffprobe run (see
 * FFprobeKit).
 */
package com.arthenica.ffmpegkit;

public class MediaInformationSession {
    private final MediaInformation mediaInformation;

    MediaInformationSession(MediaInformation mediaInformation) {
        this.mediaInformation = mediaInformation;
    }

    /** Null when ffprobe failed. */
    public MediaInformation getMediaInformation() {
        return mediaInformation;
    }
}
