/*
 * Stand-in for FFmpegKit's FFprobeKit: runs Debian's ffprobe with -show_format on a file.
 */
package com.arthenica.ffmpegkit;

public class FFprobeKit {
    public static MediaInformationSession getMediaInformation(String path) {
        StringBuilder output = new StringBuilder();
        if (FFmpegKit.run(output, "ffprobe", "-v", "error", "-show_format", path) != 0) {
            return new MediaInformationSession(null);
        }
        String duration = null;
        // Only the duration line is read, unlike the real MediaInformation, which holds every
        // format and stream property.
        for (String line : output.toString().split("\n")) {
            if (line.startsWith("duration=") && !line.equals("duration=N/A")) {
                duration = line.substring(9).trim();
            }
        }
        return new MediaInformationSession(new MediaInformation(duration));
    }
}
