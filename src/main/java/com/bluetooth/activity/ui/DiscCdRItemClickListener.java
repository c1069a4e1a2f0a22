/*
 * A TrackPickListener for the CD-R list; the activity argument is ignored.
 */
package com.bluetooth.activity.ui;

/**
 * A pick in the CD-R list.
 */
public class DiscCdRItemClickListener extends TrackPickListener {
    public DiscCdRItemClickListener(MainControlActivity activity) {
    }
}
