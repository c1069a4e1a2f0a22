/*
 * Applies each dragged level by sending it to the stereo and redrawing the shared volume bar at
 * that level out of MainHandler.VOLUME_SCALE.
 */
package com.bluetooth.activity.ui;

/**
 * A drag along the volume bar: the volume follows the finger, the bar is redrawn and the new level
 * is sent.
 */
public class VolumeTouchListener extends LevelDragListener {
    private final MainControlActivity activity;

    public VolumeTouchListener(MainControlActivity activity) {
        // The drag uses the same scale the bar is drawn against, so the finger position and the
        // bar fill agree.
        super(MainHandler.VOLUME_SCALE);
        this.activity = activity;
    }

    @Override
    void apply(int level) {
        MainControlActivity.radioController.setVolume(level);
        VolumeBarHelper.getInstance(activity).updateVolumeBar(activity, MainControlActivity.volumeBarImage,
                MainControlActivity.volumeBarDrawable, level, MainHandler.VOLUME_SCALE);
    }
}
