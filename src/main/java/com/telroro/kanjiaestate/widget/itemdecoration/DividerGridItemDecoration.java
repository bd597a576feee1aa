/*
 * RecyclerView decoration that gives every item the same right and bottom inset in pixels, leaving
 * gaps between grid cells and after the last row and column.
 */
package com.telroro.kanjiaestate.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格/流式列表的条目间距：右侧和底部各留space
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public DividerGridItemDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSpace, mSpace);
    }
}
