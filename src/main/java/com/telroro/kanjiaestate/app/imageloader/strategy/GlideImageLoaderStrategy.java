/*
 * Loads an image described by an ImageConfigImpl into its ImageView with Glide, and can also
 * cancel such loads and clear Glide's caches. loadImage first checks that the hosting activity is
 * still alive. It then maps the config's cache strategy, cross-fade, crop, corner, blur, custom
 * transformation and placeholder fields onto one GlideRequest before calling into(). clear cancels
 * requests for one view and an optional array of views, then clears the disk cache on an io thread
 * and the memory cache on the main thread when the config asks for it. applyGlideOptions only
 * logs.
 */
package com.telroro.kanjiaestate.app.imageloader.strategy;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigImpl;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.BlurTransformation;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * 基于 Glide 的图片加载策略
 * <p>
 * 磁盘缓存: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 及其他 AUTOMATIC
 **/
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl>, GlideAppliesOptions {

    @Override
    public void loadImage(Context context, ImageConfigImpl img) {
        // Context, config and its ImageView must all be non-null; otherwise checkNotNull throws
        // before any Glide work starts.
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(img, "ImageConfigImpl is required");
        Preconditions.checkNotNull(img.getImageView(), "ImageView is required");
        // 页面已关闭或销毁时不再加载
        Activity activity = ActivityUtils.getActivityByContext(context);
        // isDestroyed() exists only from API 17, hence the version guard; Glide rejects loads for
        // a destroyed activity. A context from which no Activity can be found also skips the load.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) {
            return;
        }
        GlideRequest<Drawable> glideRequest = GlideArms.with(context).load(img.getUrl());
        // Examples: cacheStrategy 2 maps to RESOURCE, while 4 and any unlisted value, such as 7 or
        // -1, map to AUTOMATIC.
        switch (img.getCacheStrategy()) {
            case 0:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
            case 1:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                //默认AUTOMATIC
                glideRequest.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
        }

        // The factory always passes false here, so its configs never cross-fade.
        if (img.isCrossFade()) {
            glideRequest.transition(DrawableTransitionOptions.withCrossFade());
        }

        if (img.isCenterCrop()) {
            glideRequest.centerCrop();
        }

        if (img.isCircle()) {
            glideRequest.circleCrop();
        }

        //设置glide的transformations(圆角,模糊等效果)
        //是否设置圆角
        if (img.isImageRadius()) {
            // A non-null corner type applies one radius to the corners of that type, for example 4
            // with TOP rounds only the top corners. Null falls back to four separate per-corner
            // radii read from the config. The factory always supplies a corner type.
            if (img.getCornerType() != null) {
                glideRequest.transform(new RoundedCornersTransformation(img.getImageRadius(), img.getCornerType()));
            } else {
                glideRequest.transform(new RoundedCornersTransformation(img.getImageLeftTopRadius(), img.getImageRightTopRadius(),
                        img.getImageRightBottomRadius(), img.getImageLeftBottomRadius()));
            }
        }

        // BlurTransformation receives getBlurValue only when isBlurImage() reports true.
        if (img.isBlurImage()) {
            glideRequest.transform(new BlurTransformation(img.getBlurValue()));
        }

        // Any custom transformation carried by the config is added after the built-in ones.
        if (img.getTransformation() != null) {
            glideRequest.transform(img.getTransformation());
        }

        //设置占位符
        if (img.getPlaceholder() != 0) {
            // Zero is the not-set marker for this id and the two below; any other value, -1
            // included, is passed to Glide.
            glideRequest.placeholder(img.getPlaceholder());
        }

        //设置错误占位图
        if (img.getErrorPic() != 0) {
            glideRequest.error(img.getErrorPic());
        }

        //设置URL为空时使用的图片
        if (img.getFallback() != 0) {
            glideRequest.fallback(img.getFallback());
        }

        // into() starts the load bound to the view, replacing any earlier request Glide holds for
        // that same view.
        glideRequest.into(img.getImageView());
    }

    /* 使图片停止加载并清除它
     */
    @Override
    public void clear(final Context context, ImageConfigImpl img) {
        // A null context or config throws, but unlike loadImage the ImageView may be null here.
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(img, "ImageConfigImpl is required");
        //取消在执行的任务
        if (img.getImageView() != null) {
            // Cancels and clears the request Glide holds for this view through the RequestManager
            // for this context.
            GlideArms.get(context).getRequestManagerRetriever().get(context).clear(img.getImageView());
        }
        // Each view in the optional array is cleared the same way; a null or empty array is
        // skipped.
        if ((img.getImageViews() != null) && (img.getImageViews().length > 0)) {
            for (ImageView imageView : img.getImageViews()) {
                GlideArms.get(context).getRequestManagerRetriever().get(context).clear(imageView);
            }
        }

        /**
         * 清除图片磁盘缓存
         */
        if (img.isClearDiskCache()) {
            // Glide requires clearDiskCache to run off the main thread, so the action is
            // subscribed on the io scheduler and this method returns at once.
            Completable.fromAction(() -> {
                Glide.get(context).clearDiskCache();
            })
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
        /**
         * 清除图片内存缓存
         */
        if (img.isClearMemory()) {
            // Glide's clearMemory must run on the main thread, so the action is subscribed on
            // AndroidSchedulers.mainThread().
            Completable.fromAction(() -> {
                Glide.get(context).clearMemory();
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    /**
     * Makes no change to the GlideBuilder; it only logs a warning through Timber.
     */
    @Override
    public void applyGlideOptions(Context context, GlideBuilder builder) {
        timber.log.Timber.w("applyGlideOptions");
    }
}
