/*
 * Stand-in for Baidu's speech SDK client (com.baidu.aip:java-sdk, not served by any registry
 * reached here): recognition runs Debian's pocketsphinx_continuous (16 kHz mono WAV in), synthesis runs
 * espeak-ng, each Baidu "per" voice on its own espeak variant.
 */
package com.baidu.aip.speech;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AipSpeech {
    private static final int[] VOICES = {0, 1, 3, 4, 5003, 106, 110, 5118, 5, 103, 111};
    private static final String[] VARIANTS = {"f1", "m1", "m2", "f2", "m3", "m4", "m5", "f3", "f4", "anika", "f5"};

    /**
     * The app id and keys are ignored here, while the real client uses the keys to fetch an access
     * token from Baidu's service.
     */
    public AipSpeech(String appId, String apiKey, String secretKey) {
    }

    /**
     * The format, rate and options are ignored and the file goes straight to pocketsphinx, while
     * the real client uploads the audio to Baidu's recognition service.
     */
    public JSONObject asr(String path, String format, int rate, HashMap<String, Object> options) {
        StringBuilder words = new StringBuilder();
        int code = run(words, "pocketsphinx_continuous", "-infile", path);
        String text = words.toString().trim().replaceAll("\\s+", " ");
        if (code != 0 || text.isEmpty()) {
            return error(3301, "speech quality error.");
        }
        Map<String, Object> result = new HashMap<>();
        result.put("err_no", 0);
        result.put("result", new JSONArray(Collections.singletonList(text)));
        return new JSONObject(result);
    }

    public TtsResponse synthesis(String text, String lang, int ctp, HashMap<String, Object> options) {
        String voice = "en";
        int speed = 5;
        if (options != null) {
            for (int i = 0; i < VOICES.length; i++) {
                if (String.valueOf(VOICES[i]).equals(String.valueOf(options.get("per")))) {
                    voice = "en+" + VARIANTS[i];
                }
            }
            if (options.get("spd") != null) {
                speed = Integer.parseInt(String.valueOf(options.get("spd")));
            }
        }
        File wav = null;
        try {
            wav = File.createTempFile("tts", ".wav");
            // Here spd becomes espeak words per minute as 80 + 19 × spd, so the default 5 gives
            // 175 and 9 gives 251. Options other than per and spd, and lang and ctp, are ignored.
            // The audio comes back as WAV, while Baidu's service sends MP3 unless aue asks
            // otherwise.
            int code = run(new StringBuilder(), "espeak-ng", "-w", wav.getPath(), "-v", voice,
                    "-s", String.valueOf(80 + 19 * speed), text);
            if (code == 0 && wav.length() > 0) {
                try (InputStream in = new FileInputStream(wav)) {
                    return new TtsResponse(in.readAllBytes(), null);
                }
            }
        } catch (IOException e) {
            return new TtsResponse(null, error(500, e.getMessage()));
        } finally {
            if (wav != null) {
                wav.delete();
            }
        }
        return new TtsResponse(null, error(500, "synthesis failed."));
    }

    private static JSONObject error(int code, String message) {
        Map<String, Object> result = new HashMap<>();
        result.put("err_no", code);
        result.put("err_msg", message);
        return new JSONObject(result);
    }

    /** Runs the command, stdout into output, stderr dropped; its exit code, 1 if it cannot run. */
    private static int run(StringBuilder output, String... command) {
        try {
            Process process = new ProcessBuilder(command)
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            try (InputStream in = process.getInputStream()) {
                output.append(new String(in.readAllBytes()));
            }
            return process.waitFor();
        } catch (IOException e) {
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 1;
        }
    }
}
