/*
 * Stand-in for FFmpegKit's FFmpegSession: runs Debian's ffmpeg (see FFmpegKit) and keeps its
 * return code and combined output.
 */
package com.arthenica.ffmpegkit;

public class FFmpegSession {
    private final ReturnCode returnCode;
    private final String output;

    FFmpegSession(ReturnCode returnCode, String output) {
        this.returnCode = returnCode;
        this.output = output;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getOutput() {
        return output;
    }
}
