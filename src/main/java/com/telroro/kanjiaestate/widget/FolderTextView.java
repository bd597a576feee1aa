/*
 * Text view that starts limited to FOLD_LINES with a trailing ellipsis and switches between that
 * limit and no limit on each click. The internal click handler measures the height under the new
 * limit and stores the change as a tag, so a caller can adjust the surrounding layout. Only then
 * does it forward the click to the listener given through setClickListener.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.telroro.kanjiaestate.R;

/**
 * 可折叠的TextView：超过3行时折叠，点击展开/收起。
 * 点击时把高度变化记在tag R.id.id_folder_change_height，再回调setClickListener设置的监听
 */
public class FolderTextView extends AppCompatTextView {

    private static final int FOLD_LINES = 3;

    /**
     * Starts true to match the FOLD_LINES limit set in the constructor; each click flips it.
     */
    private boolean mIsFold = true;
    private OnClickListener mClickListener;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLD_LINES);
        // Calling setOnClickListener on this view would replace this handler and stop the folding,
        // so outside click handling should go through setClickListener.
        super.setOnClickListener(v -> {
            int oldHeight = getHeight();
            mIsFold = !mIsFold;
            setMaxLines(mIsFold ? FOLD_LINES : Integer.MAX_VALUE);
            // Measures with the current width fixed and the height unconstrained, so the height
            // under the new line limit is known before the next layout pass.
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // A positive value means the text expanded and a negative value means it folded back.
            setTag(R.id.id_folder_change_height, getMeasuredHeight() - oldHeight);
            if (mClickListener != null) {
                mClickListener.onClick(v);
            }
        });
    }

    public void setClickListener(OnClickListener listener) {
        mClickListener = listener;
    }

    /**
     * 当前是否折叠
     */
    public boolean ismIsFold() {
        return mIsFold;
    }
}
