package com.zzhoujay.richtext;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.ImageFixCallback;
import com.zzhoujay.richtext.callback.OnImageClickListener;

/** Stand-in for zzhoujay RichText RichTextConfig: the options gathered before {@link #into}. */
public class RichTextConfig {
    final String source;
    Drawable placeHolder;
    /**
     * errorImage, singleLoad, resetSize, autoPlay and scaleType are stored, but nothing in this
     * stub reads them; the library uses them while it loads and sizes images.
     */
    Drawable errorImage;
    boolean singleLoad = true;
    boolean resetSize;
    boolean autoPlay;
    int scaleType;
    ImageFixCallback imageFixCallback;
    OnImageClickListener onImageClickListener;

    RichTextConfig(String source) {
        this.source = source;
    }

    public RichTextConfig placeHolder(Drawable placeHolder) {
        this.placeHolder = placeHolder;
        return this;
    }

    public RichTextConfig error(Drawable errorImage) {
        this.errorImage = errorImage;
        return this;
    }

    public RichTextConfig singleLoad(boolean singleLoad) {
        this.singleLoad = singleLoad;
        return this;
    }

    public RichTextConfig resetSize(boolean resetSize) {
        this.resetSize = resetSize;
        return this;
    }

    public RichTextConfig autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public RichTextConfig scaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public RichTextConfig fix(ImageFixCallback callback) {
        this.imageFixCallback = callback;
        return this;
    }

    public RichTextConfig imageClick(OnImageClickListener listener) {
        this.onImageClickListener = listener;
        return this;
    }

    public RichText into(TextView textView) {
        RichText richText = new RichText(this);
        richText.generateAndSet(textView);
        return richText;
    }
}
