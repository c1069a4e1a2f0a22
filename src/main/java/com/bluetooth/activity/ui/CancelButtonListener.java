/*
 * Only dismisses the dialog it is attached to; the activity passed to the constructor is neither
 * kept nor used.
 */
package com.bluetooth.activity.ui;

import android.content.DialogInterface;

/**
 * The exit dialog's cancel: the dialog closes and the app stays.
 */
public class CancelButtonListener implements DialogInterface.OnClickListener {
    public CancelButtonListener(MainControlActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
