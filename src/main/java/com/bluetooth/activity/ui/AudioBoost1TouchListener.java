/*
 * Binds the shared band-slider behaviour to band index 0, the first audio bar.
 */
package com.bluetooth.activity.ui;

/**
 * The slider of audio band 1.
 */
public class AudioBoost1TouchListener extends AudioBoostTouchListener {
    public AudioBoost1TouchListener(MainControlActivity activity) {
        super(activity, 0);
    }
}
