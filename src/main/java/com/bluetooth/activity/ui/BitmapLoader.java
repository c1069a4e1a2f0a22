/*
 * Decodes a bitmap resource with default options, so, unlike BitmapUtils, it does no
 * down-sampling.
 */
package com.bluetooth.activity.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a bitmap resource at its own size.
 */
public class BitmapLoader {

    public static Bitmap loadBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
