package com.jess.arms.http.imageloader.glide;

import android.graphics.Bitmap;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Stand-in for MVPArms' generated GlideRequest: each option is applied to the wrapped real Glide
 * RequestBuilder, which into() then runs.
 */
public class GlideRequest<T> {
    private RequestBuilder<T> builder;

    GlideRequest(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    public GlideRequest<T> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public GlideRequest<T> transition(@NonNull TransitionOptions<?, ? super T> options) {
        builder = builder.transition(options);
        return this;
    }

    public GlideRequest<T> centerCrop() {
        builder = builder.centerCrop();
        return this;
    }

    public GlideRequest<T> circleCrop() {
        builder = builder.circleCrop();
        return this;
    }

    public GlideRequest<T> transform(@NonNull Transformation<Bitmap> transformation) {
        builder = builder.transform(transformation);
        return this;
    }

    public GlideRequest<T> placeholder(@DrawableRes int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    public GlideRequest<T> error(@DrawableRes int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    public GlideRequest<T> fallback(@DrawableRes int resourceId) {
        builder = builder.fallback(resourceId);
        return this;
    }

    public ViewTarget<ImageView, T> into(@NonNull ImageView view) {
        return builder.into(view);
    }
}
