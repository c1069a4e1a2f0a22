/*
 * Binds the shared band-slider behaviour to band index 1, the second audio bar.
 */
package com.bluetooth.activity.ui;

/**
 * The slider of audio band 2.
 */
public class AudioBoost2TouchListener extends AudioBoostTouchListener {
    public AudioBoost2TouchListener(MainControlActivity activity) {
        super(activity, 1);
    }
}
