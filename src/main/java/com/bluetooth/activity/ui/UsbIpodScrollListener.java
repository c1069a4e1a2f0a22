/*
 * Points ThumbScrollListener's thumb-moving logic at the second USB list's scroll-bar thumb, with
 * nothing added.
 */
package com.bluetooth.activity.ui;

import com.asaelectronics.maapp.tablet.R;

/**
 * Moves the scroll-bar thumb of the iPod list.
 */
public class UsbIpodScrollListener extends ThumbScrollListener {
    public UsbIpodScrollListener(MainControlActivity activity) {
        super(activity, R.id.usb1_ipod_scroll_bar);
    }
}
