package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

/** Stand-in for MVPArms 2.x BaseImageLoaderStrategy: the engine behind ImageLoader. */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {
    void loadImage(@Nullable Context ctx, @Nullable T config);

    void clear(@Nullable Context ctx, @Nullable T config);
}
