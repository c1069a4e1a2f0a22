/*
 * Recomputes the thumb position from the ScrollView's offset on every touch event. It returns
 * false so that the ScrollView still handles the drag itself.
 */
package com.bluetooth.activity.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * Moves the info page's scroll-bar thumb as the info ScrollView is dragged; the ScrollView still
 * scrolls itself.
 */
public class InfoScrollTouchListener implements View.OnTouchListener {
    private final MainControlActivity activity;

    public InfoScrollTouchListener(MainControlActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ScrollView scrollView = (ScrollView) v;
        // The scrollable range is the content height minus the visible height; it is zero or less
        // when the content fits.
        int range = scrollView.getChildAt(0).getHeight() - scrollView.getHeight();
        ThumbScrollListener.moveThumb(activity.infoImageView, scrollView.getScrollY(), range);
        return false;
    }
}
