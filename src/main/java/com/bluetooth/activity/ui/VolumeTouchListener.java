package com.bluetooth.activity.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A drag along the volume bar: the volume follows the finger, the bar is redrawn and the new level
 * is sent.
 */
public class VolumeTouchListener implements View.OnTouchListener {
    private final MainControlActivity activity;
    private int lastLevel = -1;

    public VolumeTouchListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int level = AudioBoostTouchListener.levelAt(v, event, MainHandler.VOLUME_SCALE);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastLevel = -1;
        } else if (level != lastLevel) {
            lastLevel = level;
            MainControlActivity.radioController.setVolume(level);
            VolumeBarHelper.getInstance(activity).updateVolumeBar(activity, MainControlActivity.batteryIcon,
                    MainControlActivity.idleDrawable, level, MainHandler.VOLUME_SCALE);
        }
        return true;
    }
}
