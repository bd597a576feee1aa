package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/** Stand-in for MVPArms 2.x GlideAppliesOptions: lets the image strategy tune Glide. */
public interface GlideAppliesOptions {
    void applyGlideOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
