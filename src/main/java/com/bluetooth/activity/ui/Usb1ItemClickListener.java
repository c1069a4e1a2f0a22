/*
 * Reports the tapped row's plain position, using TrackPickListener's default numbering.
 */
package com.bluetooth.activity.ui;

/**
 * A pick in the USB list.
 */
public class Usb1ItemClickListener extends TrackPickListener {
    public Usb1ItemClickListener(MainControlActivity activity) {
    }
}
