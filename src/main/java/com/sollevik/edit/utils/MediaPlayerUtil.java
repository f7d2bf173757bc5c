/*
 * Creates the player lazily on the first startMusic, then resets and reuses it for each new path.
 * The player is prepared asynchronously, so starting has to wait for the caller's prepared
 * listener. A completed flag, set through the wrapped completion listener, lets rePlayMusic
 * rewind. Once released, the getters return 0 and setVolume does nothing.
 */
package com.sollevik.edit.utils;

import android.media.MediaPlayer;

import crash.report.CrashLogger;

/**
 * One MediaPlayer for playing a file; after release the next startMusic makes a new one.
 */
public class MediaPlayerUtil {
    /**
     * Set once and attached to every player this object creates.
     */
    private final MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer player;
    private boolean completed;

    public MediaPlayerUtil(MediaPlayer.OnErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void startMusic(String path, MediaPlayer.OnPreparedListener preparedListener, MediaPlayer.OnCompletionListener completionListener) {
        try {
            if (player == null) {
                player = new MediaPlayer();
                player.setOnErrorListener(errorListener);
            }
            // reset returns a reused player to the idle state, which setDataSource requires.
            player.reset();
            // Cleared so that the first start of a fresh file does not seek.
            completed = false;
            player.setDataSource(path);
            player.setOnPreparedListener(preparedListener);
            // The caller's listener is wrapped so completed is recorded before it runs. A null
            // listener is allowed.
            player.setOnCompletionListener(mp -> {
                completed = true;
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            // Any failure here, such as an unreadable path, is only logged.
            CrashLogger.log(e);
        }
    }

    /** Starts or resumes playing; after the end it starts again from the beginning. */
    public void rePlayMusic() {
        try {
            if (completed) {
                completed = false;
                player.seekTo(0);
            }
            player.start();
        } catch (Exception e) {
            // Calling this before startMusic or after release fails on the null player, and that
            // exception is also logged.
            CrashLogger.log(e);
        }
    }

    public void pauseMusic() {
        if (isPlaying()) {
            player.pause();
        }
    }

    /**
     * After stop the player has to go through startMusic again before it can play. An
     * illegal-state error is logged.
     */
    public void stopMusic() {
        try {
            if (player != null) {
                player.stop();
            }
        } catch (IllegalStateException e) {
            CrashLogger.log(e);
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }

    /**
     * Position in milliseconds, or 0 when there is no player.
     */
    public int getcurrentduring() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public int getDuration() {
        // Length in milliseconds, or 0 when there is no player.
        return player == null ? 0 : player.getDuration();
    }
}
