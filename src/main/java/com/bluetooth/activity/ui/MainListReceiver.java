/*
 * Turns the source-list broadcast that SourceAdapter sends on a row tap into a source switch on
 * the activity, passing along the tapped row's position.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "com.listview.main", sent by the source list's rows: switches to the tapped source.
 */
public class MainListReceiver extends BroadcastReceiver {
    private final MainControlActivity activity;

    public MainListReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the position extra falls back to 0, the first row.
        activity.switchSource(intent.getIntExtra("position", 0));
    }
}
