package com.sollevik.edit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.function.BooleanSupplier;

/**
 * Media files made with Debian's tools, and waiting for work that the app does off the main thread.
 */
public final class TestMedia {
    public static void run(String... command) throws Exception {
        assertTrue(String.join(" ", command), new ProcessBuilder(command).redirectErrorStream(true).start().waitFor() == 0);
    }

    /** A 440 Hz tone of that many seconds, in the format that the name's extension gives. */
    public static File tone(File dir, String name, double seconds) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        run("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, file.getPath());
        return file;
    }

    /** Runs the main looper until the condition holds; fails after 60 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
