/*
 * Gives the USB track list its own adapter type, with all behaviour inherited unchanged from
 * RowAdapter.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * The USB track list.
 */
public class Usb1ListAdapter extends RowAdapter {
    public Usb1ListAdapter(Context context, ArrayList<String> items, Typeface typeface) {
        // Passes context, items and typeface straight to RowAdapter, adding no setup of its own.
        super(context, items, typeface);
    }
}
