/*
 * A distinct type for the first top-bar title line that scrolls exactly as ScrollingTitleView
 * does.
 */
package com.bluetoth.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title line 1 of the top bar.
 */
public class Title1TextView extends ScrollingTitleView {
    public Title1TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
