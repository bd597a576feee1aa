/*
 * Glide transformation that crops each loaded image to a circle sized to the target. The result
 * depends on no field, so every instance counts as equal. All instances share one hash and one
 * disk cache key, which lets Glide reuse cached circles across instances.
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
 * 圆形图片
 */
public class GlideCircleTransform extends BitmapTransformation {

    /**
     * Fixed key fed into the disk cache digest and used for the hash.
     */
    private static final String ID = "com.telroro.kanjiaestate.widget.glide.GlideCircleTransform";

    public GlideCircleTransform(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
