/*
 * Lays tags out through FlowLayout rather than by its own measuring. reloadData never consults an
 * adapter's OnInitSelectedPosition, so every tag starts unselected, unlike the library's
 * preselection.
 */
package com.hhl.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListAdapter;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for hhl FlowTagLayout: shows a ListAdapter's views in wrapping rows and, in a checked mode, keeps the
 * selection (marked with View.setSelected) and reports it to the OnTagSelectListener.
 */
public class FlowTagLayout extends FlowLayout {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mObserver;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    private final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
    private OnTagSelectListener mOnTagSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null && mObserver != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mObserver);
            reloadData();
        }
    }

    public int getmTagCheckMode() {
        return mTagCheckMode;
    }

    public void setTagCheckedMode(int tagMode) {
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    public void clearAllOption() {
        for (int i = 0; i < mCheckedTagArray.size(); i++) {
            mCheckedTagArray.put(mCheckedTagArray.keyAt(i), false);
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private void reloadData() {
        removeAllViews();
        mCheckedTagArray.clear();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            mCheckedTagArray.put(i, false);
            final View childView = mAdapter.getView(i, null, this);
            addView(childView, new MarginLayoutParams(childView.getLayoutParams() != null
                    ? childView.getLayoutParams() : generateDefaultLayoutParams()));
            childView.setOnClickListener(v -> onTagTapped(childView, position));
        }
    }

    private void onTagTapped(View childView, int position) {
        if (mTagCheckMode == FLOW_TAG_CHECKED_NONE) {
            if (mOnTagClickListener != null) {
                mOnTagClickListener.onItemClick(this, childView, position);
            }
            return;
        }
        boolean checked = !mCheckedTagArray.get(position);
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            for (int k = 0; k < mAdapter.getCount(); k++) {
                mCheckedTagArray.put(k, false);
                getChildAt(k).setSelected(false);
            }
        }
        mCheckedTagArray.put(position, checked);
        childView.setSelected(checked);
        if (mOnTagSelectListener != null) {
            List<Integer> selected = new ArrayList<>();
            for (int k = 0; k < mAdapter.getCount(); k++) {
                if (mCheckedTagArray.get(k)) {
                    selected.add(k);
                }
            }
            mOnTagSelectListener.onItemSelect(this, selected);
        }
    }
}
