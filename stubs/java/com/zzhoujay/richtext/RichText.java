package com.zzhoujay.richtext;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for zzhoujay RichText: shows HTML in a TextView through Html.fromHtml. Each img is shown as the place
 * holder at the size the ImageFixCallback gives (images are not downloaded); a tap on it reports the image list.
 */
public class RichText {
    private final RichTextConfig config;

    RichText(RichTextConfig config) {
        this.config = config;
    }

    public static RichTextConfig from(String source) {
        return new RichTextConfig(source);
    }

    void generateAndSet(TextView textView) {
        final List<String> imageUrls = new ArrayList<>();
        Html.ImageGetter imageGetter = source -> {
            ImageHolder holder = new ImageHolder(source, imageUrls.size());
            imageUrls.add(source);
            // Only onInit, onLoading and onSizeReady are called, all before the text is shown, and
            // onSizeReady gets the holder's own width and height (-1 unless a callback set them)
            // rather than a downloaded image's size; onImageReady and onFailure, which the library
            // calls once a download ends or fails, are never called here.
            if (config.imageFixCallback != null) {
                config.imageFixCallback.onInit(holder);
                config.imageFixCallback.onLoading(holder);
                config.imageFixCallback.onSizeReady(holder, holder.getWidth(), holder.getHeight(),
                        new ImageHolder.SizeHolder(holder.getWidth(), holder.getHeight()));
            }
            Drawable drawable = config.placeHolder != null ? config.placeHolder.getConstantState() != null
                    ? config.placeHolder.getConstantState().newDrawable().mutate() : config.placeHolder : new ColorDrawable(0xFFEEEEEE);
            int width = holder.getWidth() > 0 ? holder.getWidth() : Math.max(drawable.getIntrinsicWidth(), 1);
            int height = holder.getHeight() > 0 ? holder.getHeight() : Math.max(drawable.getIntrinsicHeight(), 1);
            drawable.setBounds(0, 0, width, height);
            return drawable;
        };
        Spanned spanned = Html.fromHtml(config.source == null ? "" : config.source, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.onImageClickListener != null && !imageUrls.isEmpty()) {
            ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
            for (ImageSpan span : spans) {
                final int position = imageUrls.indexOf(span.getSource());
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        config.onImageClickListener.imageClicked(imageUrls, Math.max(position, 0));
                    }
                }, text.getSpanStart(span), text.getSpanEnd(span), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
