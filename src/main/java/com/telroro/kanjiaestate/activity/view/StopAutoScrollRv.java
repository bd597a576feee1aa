/*
 * A RecyclerView whose requestChildFocus override has an empty body, so the RecyclerView handling
 * is skipped when a child gains focus and the list does not scroll that child into view. The three
 * constructors only pass their arguments through to RecyclerView.
 */
package com.telroro.kanjiaestate.activity.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class StopAutoScrollRv extends RecyclerView {

    public StopAutoScrollRv(@NonNull Context context) {
        super(context);
    }

    public StopAutoScrollRv(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StopAutoScrollRv(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 子控件获取焦点时不自动滚动
    @Override
    public void requestChildFocus(View child, View focused) {
    }
}
