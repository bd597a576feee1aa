package com.zzhoujay.richtext.callback;

import com.zzhoujay.richtext.ImageHolder;

/** Stand-in for zzhoujay RichText ImageFixCallback: lets the caller size each image of the text. */
public interface ImageFixCallback {
    void onInit(ImageHolder holder);

    void onLoading(ImageHolder holder);

    void onSizeReady(ImageHolder holder, int imageWidth, int imageHeight, ImageHolder.SizeHolder sizeHolder);

    void onImageReady(ImageHolder holder, int width, int height);

    void onFailure(ImageHolder holder, Exception e);
}
