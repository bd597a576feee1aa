package com.zzhoujay.richtext.callback;

import java.util.List;

/** Stand-in for zzhoujay RichText OnImageClickListener: a tap on one image of the text. */
public interface OnImageClickListener {
    void imageClicked(List<String> imageUrls, int position);
}
