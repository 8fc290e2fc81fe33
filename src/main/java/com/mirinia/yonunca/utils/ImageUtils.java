/*
 * Loads images from the assets folder under img/ as Drawables. Pack images are looked up by name
 * directly, and icon images under img/emojis/. Nothing is appended to the name, so callers pass
 * the full file name with its extension.
 */
package com.mirinia.yonunca.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public final class ImageUtils {

    private static final String DIRECTORY_NAME = "img/";
    private static final String JPG = ".jpg";
    private static final String EMOJIS = "emojis/";

    public static Drawable getPackImage(Context context, String pack) {
        return getImageDrawable(context, pack);
    }

    /**
     * For example, getIconImage(ctx, "smile.png") opens "img/emojis/smile.png".
     */
    public static Drawable getIconImage(Context context, String emoji) {
        return getImageDrawable(context, EMOJIS + emoji);
    }

    private static Drawable getImageDrawable(Context context, String fileName) {
        Drawable d = null;
        // Try-with-resources closes the stream on both paths. Any exception is printed and leaves
        // d null, so callers must handle a null Drawable.
        try (InputStream ims = context.getAssets().open(DIRECTORY_NAME + fileName)) {

            Bitmap bmp = BitmapFactory.decodeStream(ims);
            d = new BitmapDrawable(context.getResources(), bmp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }
}
