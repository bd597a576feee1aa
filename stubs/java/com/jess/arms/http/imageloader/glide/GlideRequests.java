package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;

/** Stand-in for MVPArms' generated GlideRequests: wraps a real Glide RequestManager. */
public class GlideRequests {
    private final RequestManager manager;

    GlideRequests(RequestManager manager) {
        this.manager = manager;
    }

    public GlideRequest<Drawable> load(@Nullable Object model) {
        return new GlideRequest<>(manager.load(model));
    }
}
