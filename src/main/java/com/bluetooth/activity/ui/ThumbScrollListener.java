/*
 * Keeps a list's thumb image in step with its scroll position. On every scroll it estimates the
 * scrollable range from the first row's height, asks the activity for the current offset, and sets
 * the thumb's top margin in proportion.
 */
package com.bluetooth.activity.ui;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * Moves a list's scroll-bar thumb down its track as far as the list has scrolled through its rows.
 */
public class ThumbScrollListener implements AbsListView.OnScrollListener {
    private final MainControlActivity activity;
    private final ImageView thumb;

    ThumbScrollListener(MainControlActivity activity, int thumbId) {
        this.activity = activity;
        // The thumb is looked up once, so the activity's layout must already be set when the
        // listener is built.
        this.thumb = (ImageView) activity.findViewById(thumbId);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ListView list = (ListView) view;
        // Content height minus visible height, estimated from the first row: 20 rows of 50 px in a
        // 400 px list give a range of 600.
        int range = activity.getFirstItemHeight(list) * totalItemCount - list.getHeight();
        moveThumb(thumb, activity.getScrollOffset(list), range);
    }

    // Puts the thumb at offset / range of the way down its track.
    static void moveThumb(ImageView thumb, int offset, int range) {
        // The thumb's parent is taken as the track, and the thumb must sit in a RelativeLayout or
        // the params cast fails.
        View track = (View) thumb.getParent();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumb.getLayoutParams();
        int travel = track.getHeight() - thumb.getHeight();
        // Offset 300 of range 600 on 200 px of travel puts the thumb 100 px down. Math.min keeps
        // it inside the track, and a list that fits entirely shows the thumb at the top.
        params.topMargin = range > 0 ? Math.min(travel, travel * offset / range) : 0;
        thumb.setLayoutParams(params);
    }
}
