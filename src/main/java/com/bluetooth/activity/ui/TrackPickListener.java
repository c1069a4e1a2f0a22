/*
 * Sends the picked item number to the stereo, then marks that row in the list's RowAdapter and
 * redraws, so the highlight follows the pick.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bluetooth.adapter.RowAdapter;

/**
 * A pick in one of the stereo's lists: the stereo is asked for that item and the row stands out.
 */
public class TrackPickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MainControlActivity.radioController.selectTrack(itemNumber(position));
        // The list's adapter must be a RowAdapter or this cast fails.
        RowAdapter adapter = (RowAdapter) parent.getAdapter();
        adapter.setSelectedItem(position);
        adapter.notifyDataSetChanged();
    }

    // The number the stereo knows the picked row by.
    int itemNumber(int position) {
        // Subclasses override this to add a page offset to the row position.
        return position;
    }
}
