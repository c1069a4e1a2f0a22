package com.bluetooth.activity.ui;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * A drag on an audio band's slider: the band's level follows the finger, its bar (audio_moveN)
 * is redrawn and the level is sent.
 */
public class AudioBoostTouchListener implements View.OnTouchListener {
    static final float LEVEL_SCALE = 14.0F;

    private final MainControlActivity activity;
    private final int band;
    private int lastLevel = -1;

    AudioBoostTouchListener(MainControlActivity activity, int band) {
        this.activity = activity;
        this.band = band;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int level = levelAt(v, event, LEVEL_SCALE);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastLevel = -1;
        } else if (level != lastLevel) {
            lastLevel = level;
            ImageView bar = new ImageView[]{MainControlActivity.audioMove1Image, MainControlActivity.audioMove2Image,
                    MainControlActivity.audioMove3Image, MainControlActivity.audioMove4Image}[band];
            Drawable drawable = new Drawable[]{MainControlActivity.audioMove1Drawable, MainControlActivity.audioMove2Drawable,
                    MainControlActivity.audioMove3Drawable, MainControlActivity.audioMove4Drawable}[band];
            VolumeBarHelper.getInstance(activity).updateVolumeBar(activity, bar, drawable, level, LEVEL_SCALE);
            MainControlActivity.radioController.setAudioLevel(band, level);
        }
        return true;
    }

    // The level, 0 to scale, at the touch's place along the view.
    static int levelAt(View v, MotionEvent event, float scale) {
        float fraction = Math.max(0F, Math.min(1F, event.getX() / v.getWidth()));
        return Math.round(fraction * scale);
    }
}
