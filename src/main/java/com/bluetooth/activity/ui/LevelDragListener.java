/*
 * Subclasses supply apply, while onTouch consumes every event and does the position-to-level
 * mapping and the de-duplication.
 */
package com.bluetooth.activity.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * A drag along a level bar: the level, 0 to the scale, follows the finger along the view, and each
 * new level during a drag is applied once.
 */
public abstract class LevelDragListener implements View.OnTouchListener {
    private final float scale;
    private int lastLevel = -1;

    LevelDragListener(float scale) {
        this.scale = scale;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Example: with scale 14 on a 280-pixel view, a touch at x = 140 gives 0.5 * 14 = 7.
        // Touches past either edge clamp to 0 or 14.
        float fraction = Math.max(0F, Math.min(1F, event.getX() / v.getWidth()));
        int level = Math.round(fraction * scale);
        // Lifting the finger applies nothing but clears lastLevel, so the next drag applies its
        // first level even when it matches the last one.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastLevel = -1;
        } else if (level != lastLevel) {
            lastLevel = level;
            apply(level);
        }
        return true;
    }

    abstract void apply(int level);
}
