/*
 * Glide transformation that center-crops an image to the target size and then rounds its corners.
 * The radius is given in dp and converted to pixels once, at construction. Equality, hash and disk
 * cache key all include that pixel radius, so transformations with different radii are cached
 * apart.
 */
package com.telroro.kanjiaestate.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 居中裁剪后加圆角，默认4dp
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.telroro.kanjiaestate.widget.glide.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context) {
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Pixel radius is density times dp, truncated; density 3 with the default 4 dp gives 12
        // px.
        radius = (int) (context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first fills the target box, so the corners are rounded on the final output
        // edges.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
