/*
 * Shows the source names with RowAdapter's rows and highlight. It also attaches a click handler to
 * every row that broadcasts the row's position for MainListReceiver. Selection state is managed
 * through setSelectable and setSelectedIndex by the caller, and the static lists are shared across
 * the app.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The source list. A tap on a row goes out as "com.listview.main" with its position, for the
 * activity's MainListReceiver. The row of the current source stands out.
 */
public class SourceAdapter extends RowAdapter {
    // The source names as the list shows them.
    public static ArrayList<String> names = new ArrayList<>();
    // Names of sources that a tap must not switch to.
    public static HashSet<String> hiddenSources = new HashSet<>();

    /**
     * Rows start disabled for the list's own item clicks until setSelectable(true) is called.
     */
    private boolean selectable = false;

    public SourceAdapter(Context context, ArrayList<String> items, Typeface typeface) {
        super(context, items, typeface);
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * Same as setSelectedItem; it shows only after the adapter is notified.
     */
    public void setSelectedIndex(int index) {
        setSelectedItem(index);
    }

    @Override
    public boolean isEnabled(int position) {
        // One flag applies to every row at once, whatever the position.
        return selectable;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The tap is handled by the row view's own listener rather than by the list's item click,
        // and is sent as a broadcast instead of a direct call.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent("com.listview.main");
                // The position is captured per row, and the parameter is final so the listener can
                // read it.
                intent.putExtra("position", position);
                context.sendBroadcast(intent);
            }
        });
        return row;
    }
}
