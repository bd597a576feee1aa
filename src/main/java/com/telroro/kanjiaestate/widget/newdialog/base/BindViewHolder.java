/*
 * Caches views from a dialog's inflated layout by id and offers chained setters over them. Click
 * wiring routes back to the owning SimpleDialog's view-click listener.
 */
package com.telroro.kanjiaestate.widget.newdialog.base;

import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;

/**
 * 对话框视图的控件缓存
 */
public class BindViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mBindView;
    private final SimpleDialog mDialog;

    public BindViewHolder(View view, SimpleDialog dialog) {
        mBindView = view;
        mDialog = dialog;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        // A stored null counts as a miss, so an id absent from the layout is looked up again on
        // each call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mBindView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    public BindViewHolder setText(@IdRes int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    public BindViewHolder setText(@IdRes int viewId, int strId) {
        TextView view = getView(viewId);
        view.setText(strId);
        return this;
    }

    public BindViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * 点击时回调对话框的OnViewClickListener
     */
    public BindViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        // Ids missing from the layout are skipped silently.
        if (view != null) {
            view.setOnClickListener(v -> {
                // The listener is read at click time, so one set after the holder was built is
                // still used.
                if (mDialog.getOnViewClickListener() != null) {
                    mDialog.getOnViewClickListener().onViewClick(BindViewHolder.this, v, mDialog);
                }
            });
        }
        return this;
    }

    public View getBindView() {
        return mBindView;
    }
}
