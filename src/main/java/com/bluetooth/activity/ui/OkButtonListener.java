/*
 * Dismisses the exit dialog first and then finishes the activity. The rest of the shutdown is left
 * to the activity's own lifecycle.
 */
package com.bluetooth.activity.ui;

import android.content.DialogInterface;

/**
 * The exit dialog's OK: the screen finishes, and onPause ends the app as on any leaving.
 */
public class OkButtonListener implements DialogInterface.OnClickListener {
    private final MainControlActivity activity;

    public OkButtonListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
