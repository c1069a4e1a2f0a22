/*
 * Shows a fraction of a bar image by wrapping it in a left-anchored horizontal ClipDrawable whose
 * level follows value out of max. One shared instance serves every caller.
 */
package com.bluetooth.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * Draws a level bar: the bar's image, cut from the left to value out of max.
 */
public class VolumeBarHelper {
    private static VolumeBarHelper instance;

    public static VolumeBarHelper getInstance(Context context) {
        // Created lazily on first use; the context passed in is not kept.
        if (instance == null) {
            instance = new VolumeBarHelper();
        }
        return instance;
    }

    public void updateVolumeBar(Activity activity, ImageView bar, Drawable drawable, float value, float max) {
        ClipDrawable clip = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        // The clip level runs from 0 to 10000 and value is clamped to 0..max: 11 of 40 gives 2750,
        // and 50 of 40 clamps to 10000.
        clip.setLevel((int) (10000 * Math.max(0F, Math.min(value, max)) / max));
        bar.setImageDrawable(clip);
    }
}
