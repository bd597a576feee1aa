/*
 * Wraps an inflated title row whose root view is used as a TextView. bind either shows the text as
 * is or, given a nonzero split index, restyles the text from that index to the end with a fixed
 * size and muted color.
 */
package com.telroro.kanjiaestate.house.view.view.betterDoubleGrid.holder;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;

public class TitleViewHolder extends RecyclerView.ViewHolder {

    public TitleViewHolder(Context context, ViewGroup root) {
        super(LayoutInflater.from(context).inflate(R.layout.holder_title, root, false));
    }

    public void bind(String text, int flagPoint) {
        // Zero means no styling. A nonzero index must lie within 0..text.length() or setSpan
        // throws; for "Price 3 km" with 6 only "3 km" is restyled.
        if (flagPoint != 0) {
            SpannableString spannableString = new SpannableString(text);

            // The one-argument constructor takes the size 24 in pixels, not dip.
            AbsoluteSizeSpan textSizeSpan = new AbsoluteSizeSpan(24);
            spannableString.setSpan(textSizeSpan, flagPoint, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#A9BACF"));
            spannableString.setSpan(textColorSpan, flagPoint, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ((TextView) itemView).setText(spannableString);
        } else {
            ((TextView) itemView).setText(text);
        }
    }
}
