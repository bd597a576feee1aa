/*
 * Filter bar with equal-width title tabs above a container that holds one panel per tab and a
 * dimming mask. setMenuAdapter builds the tabs and panels from a MenuAdapter. Tapping a tab calls
 * switchMenu, which closes whatever is open and shows that tab's panel; tapping the same tab
 * again, tapping the mask or calling close hides everything. mCurrentPosition is -1 when closed
 * and is the state every method reads, and close recolours all tabs from titleSelected and the
 * sort flag.
 */
package com.telroro.kanjiaestate.widget.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.widget.filter.adapter.MenuAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 下拉筛选菜单：顶部一排标题，点击标题在下方展开对应面板，再次点击或点遮罩收起
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Default tab text colour; COLOR_SELECTED marks an open tab or a tab with an active filter.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#333333");
    private static final int COLOR_SELECTED = 0xFF3E7BFA;

    /**
     * 各标题是否有筛选条件（高亮）
     */
    public Map<Integer, Boolean> titleSelected = new HashMap<>();

    private final LinearLayout mTabLayout;
    private final FrameLayout mContainer;
    /**
     * Full-size translucent layer behind the panels; tapping it closes the menu.
     */
    private final View mMask;
    private MenuAdapter mMenuAdapter;
    /**
     * Indexed like the tabs; an entry is null when the adapter returned no view for that position.
     */
    private View[] mPanels;
    /**
     * Index of the open panel, or -1 when none is open; isShowing relies on this.
     */
    private int mCurrentPosition = -1;
    /**
     * Affects only the last tab's colour.
     */
    private boolean mSortSelected;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Tab row height of 44dp in pixels; for example, 132px at density 3.0.
        int tabHeight = (int) (44 * getResources().getDisplayMetrics().density);
        mTabLayout = new LinearLayout(context);
        mTabLayout.setBackgroundColor(Color.WHITE);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, tabHeight));
        mContainer = new FrameLayout(context);
        mMask = new View(context);
        mMask.setBackgroundColor(0x88000000);
        mMask.setOnClickListener(v -> close());
        // The mask is added first, so panels added later draw on top of it.
        mContainer.addView(mMask, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        mContainer.setVisibility(GONE);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenuAdapter(MenuAdapter menuAdapter) {
        mMenuAdapter = menuAdapter;
        // Closing first resets mCurrentPosition, so no index into the old panels is used after
        // they are replaced.
        close();
        mTabLayout.removeAllViews();
        // mPanelsCount gives 0 on first use, while mPanels is still null, so nothing is removed.
        for (int i = 0; i < mPanelsCount(); i++) {
            mContainer.removeView(mPanels[i]);
        }
        int count = menuAdapter.getMenuCount();
        mPanels = new View[count];
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setText(menuAdapter.getMenuTitle(i));
            // 无标题的排序入口显示排序图标
            if (menuAdapter.getMenuTitle(i).isEmpty()) {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.details_icon_sort_down, 0);
            }
            tab.setOnClickListener(v -> switchMenu(position));
            // Width 0 with weight 1 gives every tab an equal share of the row.
            mTabLayout.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));

            View panel = menuAdapter.getView(i, mContainer);
            if (panel != null) {
                // A panel that already has a parent is not added again, so getBottomMargin is not
                // applied to it.
                if (panel.getParent() == null) {
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
                    lp.bottomMargin = menuAdapter.getBottomMargin(i);
                    mContainer.addView(panel, lp);
                }
                // All panels start hidden; switchMenu shows one at a time.
                panel.setVisibility(GONE);
            }
            mPanels[i] = panel;
        }
    }

    private int mPanelsCount() {
        return mPanels == null ? 0 : mPanels.length;
    }

    private void switchMenu(int position) {
        // Tapping the open tab again closes it.
        if (mCurrentPosition == position) {
            close();
            return;
        }
        // Closing before the bounds check means that tapping a tab with no panel still closes any
        // open panel and leaves the menu closed.
        close();
        if (mPanels == null || position >= mPanels.length || mPanels[position] == null) {
            return;
        }
        mCurrentPosition = position;
        mPanels[position].setVisibility(VISIBLE);
        mContainer.setVisibility(VISIBLE);
        // The highlight is set after close, because close has just reset all tab colours.
        getTab(position).setTextColor(COLOR_SELECTED);
    }

    public boolean isShowing() {
        return mCurrentPosition >= 0;
    }

    public void close() {
        // Hides the open panel and then the container, and recolours every tab from the filter
        // state, so a tab loses its open highlight unless it has a filter.
        if (mCurrentPosition >= 0 && mPanels != null && mPanels[mCurrentPosition] != null) {
            mPanels[mCurrentPosition].setVisibility(GONE);
        }
        mContainer.setVisibility(GONE);
        mCurrentPosition = -1;
        for (int i = 0; i < mTabLayout.getChildCount(); i++) {
            refreshColor(i);
        }
    }

    private TextView getTab(int position) {
        // getChildAt returns null outside the tab range, which callers check.
        return (TextView) mTabLayout.getChildAt(position);
    }

    private void refreshColor(int position) {
        TextView tab = getTab(position);
        if (tab == null) {
            return;
        }
        // A missing entry counts as unselected, and the last tab is also highlighted while
        // mSortSelected is true. For example, with 4 tabs and mSortSelected true, tab 3 is
        // highlighted even with no titleSelected entry.
        boolean selected = Boolean.TRUE.equals(titleSelected.get(position))
                || (position == mTabLayout.getChildCount() - 1 && mSortSelected);
        tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }

    public void setPositionIndicatorText(int position, String text) {
        TextView tab = getTab(position);
        if (tab != null) {
            tab.setText(text);
            // The colour is recomputed from titleSelected and the sort flag here.
            // setPositionIndicatorTextAndColor takes the colour from the caller instead.
            refreshColor(position);
        }
    }

    public void setPositionIndicatorTextAndColor(int position, String text, boolean selected) {
        TextView tab = getTab(position);
        if (tab != null) {
            tab.setText(text);
            // titleSelected is not updated here, so the next close recomputes this tab's colour
            // from titleSelected and may replace this one.
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
    }

    /**
     * 设置当前展开标题的文字并收起菜单
     */
    public void setCurrentIndicatorText(String text, boolean selected) {
        // The position is saved first because close resets mCurrentPosition to -1.
        int position = mCurrentPosition;
        close();
        if (position >= 0) {
            setPositionIndicatorTextAndColor(position, text, selected);
        }
    }

    /**
     * 排序（最后一个标题）是否选中
     */
    public void setSortSelected(boolean sortSelected) {
        mSortSelected = sortSelected;
        // With no tabs this passes -1; getChildAt then returns null and refreshColor returns
        // early.
        refreshColor(mTabLayout.getChildCount() - 1);
    }
}
