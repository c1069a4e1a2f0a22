/*
 * Draws the CD-R track names exactly as RowAdapter does, one text row per string, with the same
 * highlight.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * The CD-R track list.
 */
public class DiscCdRAdapter extends RowAdapter {
    public DiscCdRAdapter(Context context, ArrayList<String> items, Typeface typeface) {
        super(context, items, typeface);
    }
}
