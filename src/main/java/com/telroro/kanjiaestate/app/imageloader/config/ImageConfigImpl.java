/*
 * Carries the options for one image load. A caller chains Builder setters, and build() hands the
 * builder to the private constructor. The constructor copies the url, view, placeholder and error
 * drawables, the fallback, the single radius, the corner type, the blur and the three flags.
 * Getters expose the values, and isImageRadius and isBlurImage derive on/off switches from the
 * numbers.
 */
package com.telroro.kanjiaestate.app.imageloader.config;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;
import com.telroro.kanjiaestate.app.imageloader.transformation.RoundedCornersTransformation;

/**
 * <pre>
 *     desc   : GlideImageLoaderStrategy 的加载配置, built with builder()
 * </pre>
 */
public class ImageConfigImpl extends ImageConfig {
    /** 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC */
    private int cacheStrategy;
    /**
     * Resource id copied from the builder; it stays 0 when the builder's fallback setter was never
     * called.
     */
    private int fallback;
    /**
     * Radius for the corners chosen by cornerType; any value above 0 turns isImageRadius on.
     */
    private int imageRadius;
    /**
     * Per-corner radii; any one of them above 0 also makes isImageRadius true.
     */
    private int imageLeftTopRadius;
    private int imageRightTopRadius;
    private int imageLeftBottomRadius;
    private int imageRightBottomRadius;
    /**
     * Selects which corners the single imageRadius rounds, as an enum of
     * RoundedCornersTransformation.
     */
    private RoundedCornersTransformation.CornerType cornerType;
    /**
     * Blur strength; isBlurImage is true only when this is above 0.
     */
    private int blurValue;
    private BitmapTransformation transformation;
    /**
     * Several target views for one load, exposed through getImageViews.
     */
    private ImageView[] imageViews;
    private boolean isCircle;
    private boolean isCenterCrop;
    private boolean isCrossFade;
    private boolean isClearMemory;
    private boolean isClearDiskCache;

    /**
     * Private, so build() is the only way to create a config; url, imageView, placeholder and
     * errorPic are fields inherited from ImageConfig.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.imageRadius = builder.imageRadius;
        this.cornerType = builder.cornerType;
        this.blurValue = builder.blurValue;
        this.isCircle = builder.isCircle;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCrossFade = builder.isCrossFade;
    }

    /**
     * Each call returns a new Builder whose ints start at 0, booleans at false and references at
     * null.
     */
    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public int getImageLeftTopRadius() {
        return imageLeftTopRadius;
    }

    public int getImageRightTopRadius() {
        return imageRightTopRadius;
    }

    public int getImageLeftBottomRadius() {
        return imageLeftBottomRadius;
    }

    public int getImageRightBottomRadius() {
        return imageRightBottomRadius;
    }

    public RoundedCornersTransformation.CornerType getCornerType() {
        return cornerType;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public ImageView[] getImageViews() {
        return imageViews;
    }

    public boolean isCircle() {
        return isCircle;
    }

    public boolean isCenterCrop() {
        return isCenterCrop;
    }

    public boolean isCrossFade() {
        return isCrossFade;
    }

    public boolean isClearMemory() {
        return isClearMemory;
    }

    public boolean isClearDiskCache() {
        return isClearDiskCache;
    }

    /**
     * 是否圆角: one radius for cornerType, or any of the four corner radii.
     */
    public boolean isImageRadius() {
        // Any single radius above 0 is enough: imageRadius 0 with imageLeftTopRadius 8 returns
        // true, and all five at 0 or below return false.
        return imageRadius > 0 || imageLeftTopRadius > 0 || imageRightTopRadius > 0
                || imageLeftBottomRadius > 0 || imageRightBottomRadius > 0;
    }

    public boolean isBlurImage() {
        // A blurValue of 0 or less means no blur.
        return blurValue > 0;
    }

    /**
     * Mutable and reusable: calling build() again after more setters gives a second config holding
     * the values set at that moment.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int imageRadius;
        private RoundedCornersTransformation.CornerType cornerType;
        private int blurValue;
        private boolean isCircle;
        private boolean isCenterCrop;
        private boolean isCrossFade;

        private Builder() {
        }

        /**
         * Each setter overwrites the previous value and returns this for chaining; nothing is
         * checked, so a null url passes straight through.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /**
         * Takes effect only for values above 0; a negative radius leaves isImageRadius false.
         */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public Builder cornerType(RoundedCornersTransformation.CornerType cornerType) {
            this.cornerType = cornerType;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }


        /**
         * Circle cropping is a flag separate from the radius settings; which one applies when both
         * are set is up to the loader.
         */
        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCrossFade(boolean isCrossFade) {
            this.isCrossFade = isCrossFade;
            return this;
        }


        /**
         * Copies the builder's current values, so setter calls made afterwards leave configs
         * already built unchanged.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
