/*
 * Draws the channel names exactly as RowAdapter does, one text row per string, with the same
 * highlight.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * The satellite channel list (sirius1).
 */
public class DeviceState extends RowAdapter {
    public DeviceState(Context context, ArrayList<String> items, Typeface typeface) {
        super(context, items, typeface);
    }
}
