package com.sollevik.edit.entitys;

/**
 * The audio-edit choices: volume in percent, tone on the popup's 0–100 bar (50 keeps the pitch),
 * fade-in and fade-out in whole seconds.
 */
public class AudioEditVolumeEntity {
    private int volumeProgress = 100;
    private int toneProgress = 50;
    private int fadeIn;
    private int fadeOut;

    public int getVolumeProgress() {
        return volumeProgress;
    }

    public void setVolumeProgress(int volumeProgress) {
        this.volumeProgress = volumeProgress;
    }

    public int getToneProgress() {
        return toneProgress;
    }

    public void setToneProgress(int toneProgress) {
        this.toneProgress = toneProgress;
    }

    public int getFadeIn() {
        return fadeIn;
    }

    public void setFadeIn(int fadeIn) {
        this.fadeIn = fadeIn;
    }

    public int getFadeOut() {
        return fadeOut;
    }

    public void setFadeOut(int fadeOut) {
        this.fadeOut = fadeOut;
    }
}
