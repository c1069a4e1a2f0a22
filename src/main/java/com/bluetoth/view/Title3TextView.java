/*
 * A distinct type for the third top-bar title line that scrolls exactly as ScrollingTitleView
 * does.
 */
package com.bluetoth.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Title line 3 of the top bar.
 */
public class Title3TextView extends ScrollingTitleView {
    public Title3TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
