/*
 * Once the profile proxy binds, adds the address of every device it reports as connected to the
 * activity's deviceAddresses.
 */
package com.bluetooth.activity.ui;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

/**
 * Collects the addresses of the devices the asked-for Bluetooth profile is connected to.
 */
public class ProfileListener implements BluetoothProfile.ServiceListener {
    private final MainControlActivity activity;

    public ProfileListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        for (BluetoothDevice device : proxy.getConnectedDevices()) {
            // Entries are only added here and never cleared, so earlier contents stay.
            activity.deviceAddresses.add(device.getAddress());
        }
    }

    /**
     * Nothing is removed when the service drops, so the addresses already collected stay in place.
     */
    @Override
    public void onServiceDisconnected(int profile) {
    }
}
