/*
 * Points the shared thumb-moving logic of ThumbScrollListener at the source list's scroll-bar
 * thumb; it adds no behaviour of its own.
 */
package com.bluetooth.activity.ui;

import com.asaelectronics.maapp.tablet.R;

/**
 * Moves the scroll-bar thumb of the source list.
 */
public class MainListScrollListener extends ThumbScrollListener {
    public MainListScrollListener(MainControlActivity activity) {
        super(activity, R.id.list_scroll_bar);
    }
}
