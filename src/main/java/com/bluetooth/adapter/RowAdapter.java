/*
 * Backs a ListView with a string list, drawing each entry as a white, padded TextView in the given
 * typeface. One selected position gets the highlight colour and every other row is transparent. A
 * selection change shows only after the caller notifies the adapter.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows a list of strings, one text row each, in the app's typeface. The row set with
 * setSelectedItem stands out; -1 highlights none.
 */
public class RowAdapter extends BaseAdapter {
    /**
     * Orange highlight drawn behind the selected row.
     */
    static final int HIGHLIGHT = Color.rgb(0xE0, 0x7B, 0x00);

    protected final Context context;
    private final ArrayList<String> items;
    private final Typeface typeface;
    /**
     * Starts at -1, which matches no position, so no row is highlighted until a selection is made.
     */
    private int selectedItem = -1;

    public RowAdapter(Context context, ArrayList<String> items, Typeface typeface) {
        this.context = context;
        // The list is kept by reference, so the caller's later changes to it show up on the next
        // redraw.
        this.items = items;
        this.typeface = typeface;
    }

    /**
     * Takes effect only after notifyDataSetChanged, as TrackPickListener calls it.
     */
    public void setSelectedItem(int position) {
        selectedItem = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView when the list offers one and builds a new one otherwise.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(items.get(position));
        row.setTypeface(typeface);
        row.setTextColor(Color.WHITE);
        row.setPadding(16, 8, 16, 8);
        // Every row sets its background, so a recycled row never keeps an old highlight.
        row.setBackgroundColor(position == selectedItem ? HIGHLIGHT : Color.TRANSPARENT);
        return row;
    }
}
