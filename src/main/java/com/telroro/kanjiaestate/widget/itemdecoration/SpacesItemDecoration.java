/*
 * RecyclerView decoration that pads each item left and right by the horizontal amount. It adds the
 * vertical gap above every item except adapter position 0.
 */
package com.telroro.kanjiaestate.widget.itemdecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 条目间距：左右各留horizontal，除第一个外顶部留vertical
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;

    public SpacesItemDecoration(int horizontal, int vertical) {
        mHorizontal = horizontal;
        mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = mHorizontal;
        outRect.right = mHorizontal;
        // Adapter position, not child index, so only the first data item lacks a top gap, not
        // whichever view is first on screen.
        outRect.top = parent.getChildAdapterPosition(view) == 0 ? 0 : mVertical;
    }
}
