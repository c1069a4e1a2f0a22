/*
 * Points ThumbScrollListener's thumb-moving logic at the USB list's scroll-bar thumb, with nothing
 * added.
 */
package com.bluetooth.activity.ui;

import com.asaelectronics.maapp.tablet.R;

/**
 * Moves the scroll-bar thumb of the USB list.
 */
public class Usb1ScrollListener extends ThumbScrollListener {
    public Usb1ScrollListener(MainControlActivity activity) {
        super(activity, R.id.usb1_scroll_bar);
    }
}
