/*
 * Draws the category names exactly as RowAdapter does, one text row per string, with the same
 * highlight.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * The FM PTY categories of the current page.
 */
public class CategoryAdapter extends RowAdapter {
    public CategoryAdapter(Context context, ArrayList<String> items, Typeface typeface) {
        super(context, items, typeface);
    }
}
