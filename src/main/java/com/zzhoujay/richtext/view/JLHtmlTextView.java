/*
 * A TextView that, while collapsed, limits its measured height to 305dp and tells a registered
 * callback that the text runs past that limit. Calling setExpand changes the flag that onMeasure
 * reads, then asks for a new layout so the height is measured again.
 */
package com.zzhoujay.richtext.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.utils.Logger;

public class JLHtmlTextView extends TextView {


    /**
     * While this is false, onMeasure applies the height cap; only setExpand changes it.
     */
    private boolean isExpand = false;
    private OnShowMoreCallback onShowMoreCallback;

    public JLHtmlTextView(Context context) {
        this(context, null);
    }

    public JLHtmlTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JLHtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.setFocusable(false);
    }

    public void setOnShowMoreCallback(OnShowMoreCallback onShowMoreCallback) {
        this.onShowMoreCallback = onShowMoreCallback;
    }

    public interface OnShowMoreCallback {
        void onShowMore();
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
        // requestLayout leads to a new onMeasure pass, so the cap is applied or lifted straight
        // away.
        requestLayout();
    }

    public boolean getExpand() {
        return isExpand;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec's size rather than the measured width; it is read only when the cap
        // replaces the measured dimensions.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = this.getMeasuredHeight();
        Logger.d("JLHtmlTextView", "height ==" + height);
        String content = getText().toString();
        if (!TextUtils.isEmpty(content)) {
            Logger.d("JLHtmlTextView", "content = " + content);
        }
        // When collapsed, cap the height at 305dp and report that more content exists
        if (!isExpand && height > SizeUtils.dp2px(305)) {
            height = SizeUtils.dp2px(305);
            setMeasuredDimension(width, height);

            // Runs on every measure pass in which collapsed text is taller than the cap, so it can
            // fire more than once.
            if (onShowMoreCallback != null) {
                onShowMoreCallback.onShowMore();
            }
        }
    }
}
