/*
 * Reacts to the system's ACL-disconnect broadcast by ending the link and resetting the screen, but
 * only for a device whose address is in bondedAddresses.
 */
package com.bluetooth.activity.ui;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.asaelectronics.maapp.tablet.R;

/**
 * ACL disconnected: when it is one of the matched stereos, the screen goes to the disconnected
 * state and looks for the stereo again.
 */
public class DisconnectReceiver extends BroadcastReceiver {
    private final MainControlActivity activity;

    public DisconnectReceiver(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Disconnects of other devices are ignored, and so is a broadcast that has no device
        // extra.
        if (device != null && activity.bondedAddresses.contains(device.getAddress())) {
            activity.disconnect();
            linkDown(activity);
        }
    }

    // The controls go dead, the screen shows power off, and the stereo is looked for again.
    static void linkDown(MainControlActivity activity) {
        // Clearing isBusy also lets MainHandler's 65520 follow-up start a reconnect. The left and
        // right seek buttons stay disabled until other code enables them again.
        MainControlActivity.isBusy = false;
        activity.findViewById(R.id.iv_leftgo).setEnabled(false);
        activity.findViewById(R.id.iv_rightgo).setEnabled(false);
        MainControlActivity.sourceUiController.setPowerState(false);
        activity.reconnect();
    }
}
