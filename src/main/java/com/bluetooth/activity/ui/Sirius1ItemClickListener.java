/*
 * Reports the tapped row's plain position, using TrackPickListener's default numbering.
 */
package com.bluetooth.activity.ui;

/**
 * A pick in the satellite channel list.
 */
public class Sirius1ItemClickListener extends TrackPickListener {
    public Sirius1ItemClickListener(MainControlActivity activity) {
    }
}
