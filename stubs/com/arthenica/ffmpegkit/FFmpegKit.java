/*
 * Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit, not served by any registry reached here): runs
 * Debian's ffmpeg with the caller's arguments.
 */
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.io.InputStream;

public class FFmpegKit {
    public static FFmpegSession executeWithArguments(String[] arguments) {
        String[] command = new String[arguments.length + 1];
        command[0] = "ffmpeg";
        System.arraycopy(arguments, 0, command, 1, arguments.length);
        StringBuilder output = new StringBuilder();
        int code = run(output, command);
        return new FFmpegSession(new ReturnCode(code), output.toString());
    }

    /** Runs the command, stdout and stderr into output; its exit code, 1 if it cannot run. */
    static int run(StringBuilder output, String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            try (InputStream in = process.getInputStream()) {
                output.append(new String(in.readAllBytes()));
            }
            return process.waitFor();
        } catch (IOException e) {
            output.append(e.getMessage());
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
