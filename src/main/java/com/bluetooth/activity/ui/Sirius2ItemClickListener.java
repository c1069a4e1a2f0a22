/*
 * Offsets the picked preset row by the page shown, so the stereo gets the preset's overall number.
 */
package com.bluetooth.activity.ui;

import com.bluetooth.AppState;

/**
 * A pick in the satellite presets: the preset of that row on the page shown.
 */
public class Sirius2ItemClickListener extends TrackPickListener {
    public Sirius2ItemClickListener(MainControlActivity activity) {
    }

    @Override
    int itemNumber(int position) {
        // Row 2 on page 3 gives 3 * 5 + 2 = 17.
        return AppState.siriusPage * 5 + position;
    }
}
