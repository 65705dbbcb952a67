/*
 * Small view and bitmap helpers. getBitmapFromUri reads only the image's bounds in a first pass
 * over the content stream, then decodes it in a second pass with a power-of-two sample size.
 */
package com.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class EditorUtils {
    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes the image at uri, halving its size until neither side exceeds 2048 pixels.
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        // Example: for a 5000x3000 image, 5000/1 and 5000/2=2500 both exceed 2048, and 5000/4=1250
        // does not, so inSampleSize ends at 4.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        // The bounds pass used up and closed the first stream, so the pixels are decoded from a
        // fresh one.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            // decodeStream gives null for data it can't decode; that becomes an IOException here.
            if (bitmap == null) {
                throw new IOException("Not an image: " + uri);
            }
            return bitmap;
        }
    }
}
