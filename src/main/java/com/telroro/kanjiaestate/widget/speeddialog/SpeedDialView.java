/*
 * Vertical floating menu with a main button at the bottom and a hidden column of FabWithLabelView
 * rows above it. setOpen shows or hides the column, rotates the main button 45 degrees and reports
 * the change. Tapping the main button toggles the menu unless the change listener claims the tap.
 * Tapping an item reports it and closes the menu unless the selection listener asks to keep it
 * open. Items are tracked in a list in insertion order and in the column, where each new one goes
 * on top.
 */
package com.telroro.kanjiaestate.widget.speeddialog;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮菜单：点击主按钮在其上方展开/收起菜单项
 */
public class SpeedDialView extends LinearLayout {

    private final LinearLayout mItemsLayout;
    private final FloatingActionButton mMainFab;
    /**
     * Items in insertion order; the children of mItemsLayout hold the same views in reverse.
     */
    private final List<FabWithLabelView> mFabWithLabelViews = new ArrayList<>();
    /**
     * Changed only through setOpen, so visibility, rotation and callback stay consistent.
     */
    private boolean mIsOpen;
    private OnActionSelectedListener mOnActionSelectedListener;
    private OnChangeListener mOnChangeListener;
    private OnOverlayLayoutClickLisener mOverlayLayoutClickLisener;

    public SpeedDialView(Context context) {
        this(context, null);
    }

    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END);
        mItemsLayout = new LinearLayout(context);
        mItemsLayout.setOrientation(VERTICAL);
        mItemsLayout.setGravity(Gravity.END);
        mItemsLayout.setVisibility(GONE);
        addView(mItemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMainFab = new FloatingActionButton(context);
        mMainFab.setImageResource(android.R.drawable.ic_input_add);
        mMainFab.setOnClickListener(v -> {
            // A true return from onMainActionSelected lets the listener handle the tap instead of
            // toggling.
            if (mOnChangeListener != null && mOnChangeListener.onMainActionSelected()) {
                return;
            }
            toggle();
        });
        addView(mMainFab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public FloatingActionButton getMainFab() {
        return mMainFab;
    }

    public FabWithLabelView addActionItem(SpeedDialActionItem actionItem) {
        final FabWithLabelView view = new FabWithLabelView(getContext(), actionItem);
        view.setOnClickListener(v -> {
            // Without a selection listener, the menu always closes after an item tap.
            boolean keepOpen = mOnActionSelectedListener != null
                    && mOnActionSelectedListener.onActionSelected(view.getSpeedDialActionItem());
            if (!keepOpen) {
                close();
            }
        });
        mFabWithLabelViews.add(view);
        // Index 0 puts the newest item at the top of the column, so the first added item sits next
        // to the main button.
        mItemsLayout.addView(view, 0);
        return view;
    }

    public void removeActionItem(SpeedDialActionItem actionItem) {
        for (FabWithLabelView view : mFabWithLabelViews) {
            // Matches by identity, so a different item object with the same values is not removed.
            // Returning right after the removal keeps the loop from going on over the changed
            // list.
            if (view.getSpeedDialActionItem() == actionItem) {
                mFabWithLabelViews.remove(view);
                mItemsLayout.removeView(view);
                return;
            }
        }
    }

    public void clearActionItems() {
        mFabWithLabelViews.clear();
        mItemsLayout.removeAllViews();
    }

    public List<SpeedDialActionItem> getActionItems() {
        List<SpeedDialActionItem> items = new ArrayList<>();
        for (FabWithLabelView view : mFabWithLabelViews) {
            items.add(view.getSpeedDialActionItem());
        }
        return items;
    }

    public boolean isOpen() {
        return mIsOpen;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    public void toggle() {
        setOpen(!mIsOpen);
    }

    private void setOpen(boolean open) {
        // Because of this early return, onToggleChanged fires only on real transitions; close
        // while already closed does nothing.
        if (mIsOpen == open) {
            return;
        }
        mIsOpen = open;
        mItemsLayout.setVisibility(open ? VISIBLE : GONE);
        mMainFab.setRotation(open ? 45 : 0);
        if (mOnChangeListener != null) {
            mOnChangeListener.onToggleChanged(open);
        }
    }

    /**
     * 展开时点击菜单以外区域：收起并回调
     */
    public void onOverlayClick() {
        // Closes before notifying, so the overlay listener sees the menu already closed.
        close();
        if (mOverlayLayoutClickLisener != null) {
            mOverlayLayoutClickLisener.onOverlayLayoutClick();
        }
    }

    public void setOnActionSelectedListener(OnActionSelectedListener listener) {
        mOnActionSelectedListener = listener;
    }

    public void setOnChangeListener(OnChangeListener listener) {
        mOnChangeListener = listener;
    }

    public void setOverlayLayoutClickLisener(OnOverlayLayoutClickLisener listener) {
        mOverlayLayoutClickLisener = listener;
    }

    public interface OnActionSelectedListener {
        /**
         * @return true保持展开，false收起
         */
        boolean onActionSelected(SpeedDialActionItem actionItem);
    }

    public interface OnChangeListener {
        /**
         * @return true表示已处理，不再展开/收起
         */
        boolean onMainActionSelected();

        void onToggleChanged(boolean isOpen);
    }

    public interface OnOverlayLayoutClickLisener {
        void onOverlayLayoutClick();
    }
}
