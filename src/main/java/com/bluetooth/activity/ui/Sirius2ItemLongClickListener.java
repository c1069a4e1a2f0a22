/*
 * Stores to the preset that the pressed row holds on the shown page, numbered the same way the
 * click listener numbers it.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bluetooth.AppState;

/**
 * A long press in the satellite presets stores the current channel in that row's preset.
 */
public class Sirius2ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public Sirius2ItemLongClickListener(MainControlActivity activity) {
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Page 1, row 4 stores to 1 * 5 + 4 = 9.
        MainControlActivity.radioController.storePreset(AppState.siriusPage * 5 + position);
        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
