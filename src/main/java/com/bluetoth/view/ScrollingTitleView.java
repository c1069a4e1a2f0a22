/*
 * Scrolls a single-line title by moving the view's scroll position rather than its text.
 * startScroll posts the view to itself as a Runnable, and each run advances the offset and
 * reposts, until stopScroll clears the flag and the pending posts. setViewSize must give the
 * visible width before scrolling starts, or every text counts as too wide.
 */
package com.bluetoth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line top-bar title. Between startScroll and stopScroll it moves its text sideways while
 * the text is wider than the width given to setViewSize, and starts over once it has gone by.
 */
public class ScrollingTitleView extends TextView implements Runnable {
    /**
     * A step of 2 px every 40 ms moves the text 50 px a second.
     */
    private static final int STEP = 2;
    private static final long TICK_MS = 40L;

    private float viewWidth;
    private int offset = 0;
    private boolean scrolling = false;

    public ScrollingTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only the width is kept; the height is not used.
     */
    public void setViewSize(float width, float height) {
        viewWidth = width;
    }

    public void init() {
        setSingleLine(true);
        setHorizontallyScrolling(true);
        resetPosition();
    }

    public void startScroll() {
        scrolling = true;
        // Removing pending runs first keeps a single tick in flight, so repeated starts do not
        // speed it up.
        removeCallbacks(this);
        post(this);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(this);
    }

    public void resetPosition() {
        offset = 0;
        scrollTo(0, 0);
    }

    public void redraw() {
        invalidate();
    }

    @Override
    public void run() {
        if (!scrolling) {
            return;
        }
        // The text is measured afresh on every tick, so a title change takes effect on the next
        // step.
        float textWidth = getPaint().measureText(getText().toString());
        if (textWidth > viewWidth) {
            // With a view 300 px wide and text 500 px wide, the offset climbs 0, 2, 4 and so on
            // until it passes 500, then jumps to -300 so the text comes back in from the right
            // edge.
            offset = offset > textWidth ? (int) -viewWidth : offset + STEP;
            scrollTo(offset, 0);
        } else if (offset != 0) {
            resetPosition();
        }
        // Keeps polling even while the text fits, so a longer title starts scrolling without
        // another startScroll.
        postDelayed(this, TICK_MS);
    }
}
