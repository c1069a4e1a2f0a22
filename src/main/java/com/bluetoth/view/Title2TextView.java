/*
 * A distinct type for the second top-bar title line that scrolls exactly as ScrollingTitleView
 * does.
 */
package com.bluetoth.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title line 2 of the top bar.
 */
public class Title2TextView extends ScrollingTitleView {
    public Title2TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
