/*
 * First reads only the resource's bounds, then decodes it with the largest power-of-two sample
 * size that keeps both sides at or above the requested size.
 */
package com.bluetooth.activity.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a bitmap resource at no more than the size needed: halves it while it stays at least
 * width x height.
 */
public class BitmapUtils {

    public static Bitmap decodeScaledBitmap(Context context, int resId, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sampleSize = 1;
        // Example: a 2000 x 1000 image requested at 400 x 300 stops at sample size 2, because size
        // 4 would leave only 250 rows; it decodes at 1000 x 500.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
