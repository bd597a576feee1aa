/*
 * Restyles a TextView for the leave-phone bar. It can enlarge the tail of a string, put a drawable
 * above new text, or put a drawable at the start. Drawables are applied only on API 17 and above;
 * below that the text is set but no drawable appears.
 */
package com.telroro.kanjiaestate.utils;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

public class LeavePhoneBottomBarUtil {


    public static void changeABTestText(TextView tv, String hongbao, int start, int hongbaoSize){
        SpannableString spannableString = new SpannableString(hongbao);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(hongbaoSize, true);
        // The span runs from start to the end of the string, and start must lie within it. For
        // example, "Get 500" with start 4 and size 20 shows "500" at 20dp, because true means dip
        // units.
        spannableString.setSpan(sizeSpan, start, hongbao.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tv.setText(spannableString);
    }

    public static void changeABTestStyleTop(TextView tv, Drawable drawable, String Text){
        tv.setText(Text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    public static void changeABTestStyleLeft(TextView tv, Drawable drawable){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

}
