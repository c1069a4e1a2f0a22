/*
 * Ties ThumbScrollListener's thumb movement to the CD-R list's disc_cd_r_scroll_bar view.
 */
package com.bluetooth.activity.ui;

import com.asaelectronics.maapp.tablet.R;

/**
 * Moves the scroll-bar thumb of the CD-R list.
 */
public class DiscCdRScrollListener extends ThumbScrollListener {
    public DiscCdRScrollListener(MainControlActivity activity) {
        super(activity, R.id.disc_cd_r_scroll_bar);
    }
}
