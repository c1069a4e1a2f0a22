/*
 * Binds the shared band-slider behaviour to band index 2, the third audio bar.
 */
package com.bluetooth.activity.ui;

/**
 * The slider of audio band 3.
 */
public class AudioBoost3TouchListener extends AudioBoostTouchListener {
    public AudioBoost3TouchListener(MainControlActivity activity) {
        super(activity, 2);
    }
}
