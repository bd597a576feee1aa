/*
 * Banner holding one centered text view. Each setSearchResult call shows the given styled text and
 * restarts a three-second timer that hides the whole banner.
 */
package com.telroro.kanjiaestate.widget.search;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 搜索结果提示条，显示"为您找到xx套房源"，3秒后自动隐藏
 */
public class SearchHouseResultView extends FrameLayout {

    private final TextView mResultText;

    public SearchHouseResultView(Context context) {
        this(context, null);
    }

    public SearchHouseResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mResultText = new TextView(context);
        mResultText.setGravity(Gravity.CENTER);
        mResultText.setPadding(padding, padding, padding, padding);
        mResultText.setTextColor(0xFF333333);
        mResultText.setBackgroundColor(0xFFEAF1FF);
        addView(mResultText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setSearchResult(SpannableString result) {
        mResultText.setText(result);
        setVisibility(VISIBLE);
        // Cancelling the pending hide first gives a new result a full 3 s instead of vanishing
        // when an earlier timer fires.
        removeCallbacks(mHide);
        postDelayed(mHide, 3000);
    }

    /**
     * Uses GONE so the hidden banner stops taking layout space.
     */
    private final Runnable mHide = () -> setVisibility(GONE);
}
