/*
 * Shows the eula layout and nothing else; none of its views are wired to code here.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.os.Bundle;

import com.asaelectronics.maapp.tablet.R;

/**
 * The licence agreement, opened by the info panel's second button.
 */
public class EulActivityInfo extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eula);
    }
}
