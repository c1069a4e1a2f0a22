/*
 * Binds the shared band-slider behaviour to band index 3, the fourth audio bar.
 */
package com.bluetooth.activity.ui;

/**
 * The slider of audio band 4.
 */
public class AudioBoost4TouchListener extends AudioBoostTouchListener {
    public AudioBoost4TouchListener(MainControlActivity activity) {
        super(activity, 3);
    }
}
