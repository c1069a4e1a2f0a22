/*
 * On each reconnect broadcast, links to the bonded stereo, but only while a connect is under way
 * and exactly one bonded address was found. With none or several it does nothing.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "com.reconnect.land", sent by ReconnectThread while isConnecting: links to the one bonded
 * stereo that openDeviceList matched.
 */
public class ReconnectReceiver extends BroadcastReceiver {
    private final MainControlActivity activity;

    public ReconnectReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.isConnecting && activity.bondedAddresses.size() == 1) {
            // The stored address is turned back into a device through the adapter before
            // connectDevice opens the link.
            activity.connectDevice(activity.bluetoothAdapter.getRemoteDevice(activity.bondedAddresses.get(0)));
        }
    }
}
