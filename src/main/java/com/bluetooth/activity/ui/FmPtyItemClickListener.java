/*
 * Sends the FM key of the tapped category and marks that row as selected in the shared category
 * adapter.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AdapterView;

import com.bluetooth.AppState;

/**
 * A pick of an FM PTY category. The FM keys go on after the buttons' 0 to 20: category k of page p
 * (both from 1) is key 20 + (p - 1) * 5 + k.
 */
public class FmPtyItemClickListener implements AdapterView.OnItemClickListener {
    public FmPtyItemClickListener(MainControlActivity activity) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position counts from 0, hence the 21: the first row on page 2 gives 21 + 5 + 0 = 26.
        MainControlActivity.radioController.sendFmKey(21 + (AppState.ptyPage - 1) * 5 + position);
        MainControlActivity.categoryAdapter.setSelectedItem(position);
        MainControlActivity.categoryAdapter.notifyDataSetChanged();
    }
}
