/*
 * Draws its track names exactly as RowAdapter does, one text row per string, with the same
 * highlight.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * The iPod track list.
 */
public class ConnectionState extends RowAdapter {
    public ConnectionState(Context context, ArrayList<String> items, Typeface typeface) {
        super(context, items, typeface);
    }
}
