/*
 * Turns a drag on one of the four band sliders into a level from 0 to 14. It redraws that band's
 * bar and sends setAudioLevel with the band index, 0 to 3.
 */
package com.bluetooth.activity.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A drag on an audio band's slider: the band's level follows the finger, its bar (audio_moveN)
 * is redrawn and the level is sent.
 */
public class AudioBoostTouchListener extends LevelDragListener {
    static final float LEVEL_SCALE = 14.0F;

    private final MainControlActivity activity;
    private final int band;

    AudioBoostTouchListener(MainControlActivity activity, int band) {
        super(LEVEL_SCALE);
        this.activity = activity;
        this.band = band;
    }

    @Override
    void apply(int level) {
        ImageView bar = new ImageView[]{MainControlActivity.audioMove1Image, MainControlActivity.audioMove2Image,
                MainControlActivity.audioMove3Image, MainControlActivity.audioMove4Image}[band];
        Drawable drawable = new Drawable[]{MainControlActivity.audioMove1Drawable, MainControlActivity.audioMove2Drawable,
                MainControlActivity.audioMove3Drawable, MainControlActivity.audioMove4Drawable}[band];
        VolumeBarHelper.getInstance(activity).updateVolumeBar(activity, bar, drawable, level, LEVEL_SCALE);
        MainControlActivity.radioController.setAudioLevel(band, level);
    }
}
