/*
 * Draws the preset names of the page shown exactly as RowAdapter does, with the same highlight.
 */
package com.bluetooth.adapter;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;

/**
 * The satellite presets, five a page (sirius2).
 */
public class PresetAdapter extends RowAdapter {
    public PresetAdapter(Context context, ArrayList<String> items, Typeface typeface) {
        super(context, items, typeface);
    }
}
