/*
 * Hands out one shared instance that always points at the activity passed most recently, so
 * dismiss hides layout_sirius_ps in that activity; MainHandler shows the same layout on report
 * 0x8F.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.view.View;

import com.asaelectronics.maapp.tablet.R;

/**
 * Closes the satellite direct-entry panel (layout_sirius_ps), which the stereo's request opens.
 */
public class DeviceController {
    private static DeviceController instance;
    private Activity activity;

    public static DeviceController getInstance(Activity activity) {
        if (instance == null) {
            instance = new DeviceController();
        }
        instance.activity = activity;
        return instance;
    }

    public void dismiss() {
        activity.findViewById(R.id.layout_sirius_ps).setVisibility(View.GONE);
    }
}
