/*
 * Turns the position that BluetoothList broadcasts into an address from the activity's
 * bondedAddresses, and starts a connection to that device.
 */
package com.bluetooth.activity.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * "com.bluetooth.connect.action", sent by BluetoothList: links to the stereo picked there.
 */
public class ConnectReceiver extends BroadcastReceiver {
    private final MainControlActivity activity;

    public ConnectReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing position extra reads as 0, which gives the first bonded address.
        String address = activity.bondedAddresses.get(intent.getIntExtra("position", 0));
        // The list is closed again, so leaving the screen may end the app as before.
        activity.allowExit = true;
        activity.connectDevice(activity.bluetoothAdapter.getRemoteDevice(address));
    }
}
