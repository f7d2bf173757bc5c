/*
 * Media helpers. FFprobe reads durations, and FFmpeg runs filters and decodes waveforms. A JSON
 * array stored in the "works" shared preferences records saved output files. insert rewrites that
 * array without any entry for the same path and appends the new entry, so array order is save
 * order, and query walks it backwards to list the newest first. Device audio is found by walking
 * external storage recursively and probing each matching file; toAudioInfo turns any file into the
 * AudioInfo rows the lists show. getWaveform converts a file to raw 8 kHz mono PCM in a temporary
 * file and reduces it to per-part peaks.
 */
package com.sollevik.edit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFprobeKit;
import com.arthenica.ffmpegkit.MediaInformation;
import com.arthenica.ffmpegkit.ReturnCode;
import com.baidu.aip.speech.AipSpeech;
import com.viterbi.common.entity.AudioInfo;
import com.viterbi.common.utils.DurationUtils;
import com.viterbi.common.utils.LogUtils;
import com.viterbi.common.utils.StorageUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import crash.report.CrashLogger;

public class VTBStringUtils {
    /**
     * Used as the preferences file name, as the key inside it that holds the JSON array, and as
     * the folder name passed to StorageUtils.getDirectory.
     */
    private static final String WORKS = "works";
    /**
     * The only type value that query treats as video; every other stored type counts as audio.
     */
    private static final String TYPE_VIDEO = "type_video";

    /** Duration in milliseconds of an audio or video file, 0 when unknown. */
    public static long getLocalVideoDuration(String path) {
        // info is null-checked because the probe may return no media information for the path.
        MediaInformation info = FFprobeKit.getMediaInformation(path).getMediaInformation();
        String duration = info == null ? null : info.getDuration();
        try {
            // Seconds as a decimal string, times 1000, truncated: "12.3456" gives 12345 ms. A
            // missing or unparseable duration gives 0.
            return duration == null ? 0 : (long) (Double.parseDouble(duration) * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Registers a saved work, replacing an earlier one of the same path, for the works list. */
    public static void insert(Context context, String path, String type) {
        SharedPreferences prefs = context.getSharedPreferences(WORKS, Context.MODE_PRIVATE);
        // Rebuilds the array without any entry of this path, so afterwards the path appears once
        // and re-saving moves it to the end, which query treats as newest.
        JSONArray works = new JSONArray();
        for (JSONObject work : works(prefs)) {
            if (!work.optString("path").equals(path)) {
                works.put(work);
            }
        }
        try {
            // time is stored, but query orders by array position, not by this value.
            works.put(new JSONObject().put("path", path).put("type", type).put("time", System.currentTimeMillis()));
        } catch (JSONException e) {
            // If building the entry fails, it is skipped, but the filtered array is still saved
            // below.
            CrashLogger.log(e);
        }
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // array, so an immediate query sees it.
        prefs.edit().putString(WORKS, works.toString()).apply();
    }

    /** Registered works whose file exists, newest first: videos for "type_video", else all others. */
    public static List<AudioInfo> query(Context context, String type) {
        List<JSONObject> works = works(context.getSharedPreferences(WORKS, Context.MODE_PRIVATE));
        List<AudioInfo> list = new ArrayList<>();
        // Walks from the end because insert appends, which gives newest first.
        for (int i = works.size() - 1; i >= 0; i--) {
            File file = new File(works.get(i).optString("path"));
            // Keeps an entry only when the requested type and the stored type are both video or
            // both not video. Entries whose file no longer exists are skipped here but stay
            // stored.
            if (TYPE_VIDEO.equals(type) != TYPE_VIDEO.equals(works.get(i).optString("type")) || !file.exists()) {
                continue;
            }
            // toAudioInfo probes the file, so each listed work costs one FFprobe run.
            list.add(toAudioInfo(file));
        }
        return list;
    }

    /** The audio files under external storage, leaving out those longer than maxTime ms (0: none). */
    public static List<AudioInfo> getDeviceAudio(long maxTime) {
        List<AudioInfo> list = new ArrayList<>();
        // Recurses through the whole external storage tree and probes every matching file, so the
        // call blocks for the length of the scan and the probes.
        collectAudio(Environment.getExternalStorageDirectory(), maxTime, list);
        return list;
    }

    private static void collectAudio(File dir, long maxTime, List<AudioInfo> list) {
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable directory or on an I/O error, and such a
        // directory is skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectAudio(file, maxTime, list);
            } else if (file.getName().matches("(?i).+\\.(mp3|wav|m4a|ogg|aac|flac)")) {
                AudioInfo info = toAudioInfo(file);
                // The duration is probed again here because AudioInfo keeps it only as formatted
                // text. A maxTime of 0 or below disables the limit, and a file whose duration
                // can't be read counts as 0 ms and is kept.
                if (maxTime <= 0 || getLocalVideoDuration(file.getPath()) <= maxTime) {
                    list.add(info);
                }
            }
        }
    }

    public static AudioInfo toAudioInfo(File file) {
        AudioInfo info = new AudioInfo();
        info.setPath(file.getPath());
        info.setName(file.getName());
        info.setDuration(DurationUtils.format(getLocalVideoDuration(file.getPath())));
        // Text after the last dot. With no dot, lastIndexOf gives -1 and the whole name is used:
        // "notes" gives "notes".
        info.setType(file.getName().substring(file.getName().lastIndexOf('.') + 1));
        info.setLastModified(file.lastModified());
        return info;
    }

    private static List<JSONObject> works(SharedPreferences prefs) {
        List<JSONObject> list = new ArrayList<>();
        try {
            // A missing key reads as an empty array. A corrupt value returns an empty list, and a
            // non-object element stops the copy there, keeping the entries read so far.
            JSONArray works = new JSONArray(prefs.getString(WORKS, "[]"));
            for (int i = 0; i < works.length(); i++) {
                list.add(works.getJSONObject(i));
            }
        } catch (JSONException e) {
            CrashLogger.log(e);
        }
        return list;
    }

    /** A new path "prefix-millis.extension" in the works folder. */
    public static String getWorksPath(Context context, String prefix, String extension) {
        // The millisecond stamp keeps names made in different milliseconds apart; for example,
        // prefix "cut" and extension "mp3" give "cut-<millis>.mp3".
        return new File(StorageUtils.getDirectory(context, WORKS), prefix + "-" + System.currentTimeMillis() + "." + extension).getPath();
    }

    /** The speech service's client; its stand-in here needs no account. */
    public static AipSpeech speech() {
        return new AipSpeech("", "", "");
    }

    /** An FFmpeg audio filter that shifts the pitch by the factor and keeps the tempo. */
    public static String pitchFilter(double pitch) {
        // asetrate relabels the 44100 Hz samples at 44100×pitch, which changes pitch and speed
        // together. aresample returns to 44100 Hz, and atempo 1/pitch undoes the speed change.
        // Pitch 1.5 gives asetrate=66150 and atempo=0.6666666666666666.
        return "aresample=44100,asetrate=" + Math.round(44100 * pitch) + ",aresample=44100,atempo=" + 1 / pitch;
    }

    /** An FFmpeg audio filter: volume factor, pitch factor (1 keeps it), fades in whole seconds over a file of durationMs. */
    public static String audioFilter(long durationMs, float volume, double pitch, int fadeIn, int fadeOut) {
        // The float prints in Java form: 1.0f gives "volume=1.0".
        StringBuilder filter = new StringBuilder("volume=" + volume);
        if (pitch != 1) {
            filter.append(',').append(pitchFilter(pitch));
        }
        if (fadeIn > 0) {
            filter.append(",afade=t=in:d=").append(fadeIn);
        }
        if (fadeOut > 0) {
            // The fade-out starts at the duration in seconds minus fadeOut, floored at 0: 30500 ms
            // with fadeOut 3 gives st=27.5:d=3.
            filter.append(",afade=t=out:st=").append(Math.max(0, durationMs / 1000f - fadeOut)).append(":d=").append(fadeOut);
        }
        return filter.toString();
    }

    /** Runs ffmpeg with "-y" and the arguments; whether it succeeded. */
    public static boolean ffmpeg(String... args) {
        // -y makes FFmpeg overwrite an existing output file instead of stopping to ask.
        String[] arguments = new String[args.length + 1];
        arguments[0] = "-y";
        System.arraycopy(args, 0, arguments, 1, args.length);
        // executeWithArguments runs synchronously and returns only after FFmpeg exits.
        FFmpegSession session = FFmpegKit.executeWithArguments(arguments);
        if (!ReturnCode.isSuccess(session.getReturnCode())) {
            // On failure, the FFmpeg output goes only to the debug log; the caller sees just
            // false.
            LogUtils.d("ffmpeg", session.getOutput());
            return false;
        }
        return true;
    }

    /** Peak levels (0..32767) of the file in points equal parts; empty when it cannot be decoded. */
    public static int[] getWaveform(String path, int points) {
        File pcm = null;
        try {
            // The finally block deletes this temporary file on every way out of the method.
            pcm = File.createTempFile("waveform", ".pcm");
            // Decodes to one channel, 8000 samples per second, as signed 16-bit little-endian raw
            // PCM, so every two bytes form one sample.
            if (!ffmpeg("-i", path, "-ac", "1", "-ar", "8000", "-f", "s16le", pcm.getPath())) {
                return new int[0];
            }
            int[] peaks = new int[points];
            long samples = pcm.length() / 2;
            try (InputStream in = new BufferedInputStream(new FileInputStream(pcm))) {
                for (long i = 0; i < samples; i++) {
                    // Maps sample i proportionally onto a part: with 16000 samples and 100 points,
                    // samples 0–159 fall in part 0 and 15840–15999 in part 99.
                    int part = (int) (i * points / samples);
                    // Rebuilds the sample from its low and then high byte and takes the magnitude.
                    // -32768 gives 32768, hence the cap at 32767.
                    int level = Math.min(Math.abs((short) (in.read() | in.read() << 8)), 32767);
                    peaks[part] = Math.max(peaks[part], level);
                }
            }
            // A file that decodes to no samples returns all zeros.
            return peaks;
        } catch (IOException e) {
            CrashLogger.log(e);
            return new int[0];
        } finally {
            if (pcm != null) {
                pcm.delete();
            }
        }
    }
}
