/*
 * Stand-in for FFmpegKit's ReturnCode: the exit code of Debian's ffmpeg or ffprobe, 0 on success.
 */
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == 0;
    }

    public int getValue() {
        return value;
    }
}
