/*
 * Shows the stereo names from the starting intent's "BLUE" list as a plain list, and broadcasts
 * the tapped row's position. ConnectReceiver uses that position directly as an index into
 * bondedAddresses, so the names must be in the same order as those addresses.
 */
package com.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Lets the user pick one of several paired stereos. The names come in as "BLUE"; the picked
 * position goes back on "com.bluetooth.connect.action" and the list closes.
 */
public class BluetoothList extends Activity implements AdapterView.OnItemClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getIntent().getStringArrayListExtra("BLUE")));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // finish runs right after the broadcast, so one tap picks exactly one stereo and closes
        // the list.
        Intent intent = new Intent("com.bluetooth.connect.action");
        intent.putExtra("position", position);
        sendBroadcast(intent);
        finish();
    }
}
