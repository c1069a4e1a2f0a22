/*
 * Reports the tapped row's plain position, using TrackPickListener's default numbering.
 */
package com.bluetooth.activity.ui;

/**
 * A pick in the iPod list.
 */
public class UsbIpodItemClickListener extends TrackPickListener {
    public UsbIpodItemClickListener(MainControlActivity activity) {
    }
}
