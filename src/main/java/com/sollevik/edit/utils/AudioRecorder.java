/*
 * Wraps one MediaRecorder in a process-wide singleton whose public methods share state under the
 * instance's lock. startRecording configures and starts the recorder plus a daemon timer. Each
 * tick first announces the start if that is still pending, then, while not paused, adds 100 ms and
 * reports the elapsed time with the peak amplitude. Pause, resume and stop act only in their
 * matching state, and stopRecording cancels the timer and releases the recorder.
 */
package com.sollevik.edit.utils;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Records the microphone to AAC in MPEG-4. Progress comes every 100 ms on a timer thread. The
 * callback may be attached after startRecording: onStartRecord then comes when it is attached, and
 * an error of the start is kept until then.
 */
public class AudioRecorder {
    private static final int INTERVAL = 100;
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    /**
     * May be null. Every notification checks it, and an error raised while it is null waits in
     * pendingError.
     */
    private RecorderContract.RecorderCallback callback;
    private MediaRecorder recorder;
    private File file;
    private Timer timer;
    /**
     * An error raised while no callback was set. setRecorderCallback delivers it, and error clears
     * it once a callback exists.
     */
    private AppException pendingError;
    /**
     * announced makes onStartRecord fire once per recording, whether from the timer or from
     * attaching a callback.
     */
    private boolean paused, announced;
    /**
     * Elapsed time counted in timer steps rather than wall-clock time, so paused stretches are
     * left out.
     */
    private long mills;

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void setRecorderCallback(RecorderContract.RecorderCallback callback) {
        this.callback = callback;
        // Any pending error is delivered first, then the start, if a recording is running.
        if (pendingError != null) {
            error(pendingError);
        }
        announce();
    }

    public synchronized void startRecording(String path, int channelCount, int bitRate, int sampleRate) {
        file = new File(path);
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioChannels(channelCount);
            recorder.setAudioEncodingBitRate(bitRate);
            recorder.setAudioSamplingRate(sampleRate);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | IllegalStateException e) {
            // The failed recorder is released and cleared, so isRecording stays false and
            // stopRecording returns early.
            recorder.release();
            recorder = null;
            error(new AppException("Cannot start recording " + path, e));
            return;
        }
        // State is reset only after a successful start, so each recording counts from 0 and is
        // announced again.
        paused = false;
        announced = false;
        mills = 0;
        // A daemon timer does not keep the process alive. Its ticks run on the timer thread and
        // take the same lock as the public methods.
        timer = new Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        }, INTERVAL, INTERVAL);
    }

    public synchronized void pauseRecording() {
        if (recorder != null && !paused) {
            recorder.pause();
            paused = true;
            if (callback != null) {
                callback.onPauseRecord();
            }
        }
    }

    public synchronized void resumeRecording() {
        if (recorder != null && paused) {
            recorder.resume();
            paused = false;
            if (callback != null) {
                callback.onResumeRecord();
            }
        }
    }

    public synchronized void stopRecording() {
        if (recorder == null) {
            return;
        }
        // The timer is cancelled first, so no tick reports progress while the recorder is
        // stopping.
        timer.cancel();
        AppException failure = null;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was captured, for
            // example when it is stopped right after starting.
            recorder.stop();
        } catch (RuntimeException e) {
            failure = new AppException("Recording failed " + file, e);
        }
        // Released in both cases, so a failed stop still frees the recorder, and the callback
        // hears either onError or onStopRecord.
        recorder.release();
        recorder = null;
        paused = false;
        if (failure != null) {
            error(failure);
        } else if (callback != null) {
            callback.onStopRecord(file);
        }
    }

    public synchronized boolean isRecording() {
        return recorder != null;
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    /**
     * Runs on the timer thread. The announce call covers a callback that was attached after
     * startRecording.
     */
    private synchronized void tick() {
        announce();
        if (recorder != null && !paused) {
            mills += INTERVAL;
            if (callback != null) {
                callback.onRecordProgress(mills, recorder.getMaxAmplitude());
            }
        }
    }

    private void announce() {
        if (recorder != null && !announced && callback != null) {
            announced = true;
            callback.onStartRecord(file);
        }
    }

    /**
     * With a callback, the error is delivered at once and any older pending error is dropped.
     * Without one, only the newest error is kept.
     */
    private void error(AppException e) {
        pendingError = callback == null ? e : null;
        if (callback != null) {
            callback.onError(e);
        }
    }
}
