/*
 * Acts on the connect thread's link result. On success it marks the app busy, clears the
 * connecting flag, hides the status text and enables both seek keys. On failure or loss it hands
 * everything to DisconnectReceiver.linkDown.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.asaelectronics.maapp.tablet.R;
import com.bluetooth.BluetoothConnectThread;

/**
 * "com.connect.MY_ACTION" from BluetoothConnectThread: the link is up, or it failed or was lost.
 */
public class MyActionReceiver extends BroadcastReceiver {
    private final MainControlActivity activity;

    public MyActionReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra reads as false, so a broadcast without it takes the link-down path.
        if (intent.getBooleanExtra(BluetoothConnectThread.EXTRA_LINKED, false)) {
            // isBusy is static, so it is shared by every part of the app rather than held by this
            // activity.
            MainControlActivity.isBusy = true;
            activity.isConnecting = false;
            activity.statusText.setVisibility(View.INVISIBLE);
            activity.findViewById(R.id.iv_leftgo).setEnabled(true);
            activity.findViewById(R.id.iv_rightgo).setEnabled(true);
        } else {
            DisconnectReceiver.linkDown(activity);
        }
    }
}
