package com.jess.arms.http.imageloader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.jess.arms.utils.Preconditions;

/** Stand-in for MVPArms 2.x ImageLoader: passes requests to the configured strategy. */
public final class ImageLoader {
    private BaseImageLoaderStrategy mStrategy;

    /**
     * In MVPArms the strategy is injected by Dagger into a no-argument constructor; here it comes
     * through this constructor and may stay null until setLoadImgStrategy is called.
     */
    public ImageLoader(@Nullable BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please implement BaseImageLoaderStrategy and call GlobalConfigModule.Builder#imageLoaderStrategy(BaseImageLoaderStrategy) in the applyOptions method of ConfigModule");
        mStrategy.clear(context, config);
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = Preconditions.checkNotNull(strategy, "strategy == null");
    }
}
