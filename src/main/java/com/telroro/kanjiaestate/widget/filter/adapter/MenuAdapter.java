/*
 * Describes a set of filter menus: how many there are, each one's title and content view, and the
 * bottom margin for the selected menu.
 */
package com.telroro.kanjiaestate.widget.filter.adapter;

import android.view.View;
import android.widget.FrameLayout;

public interface MenuAdapter {
    /**
     * 可以为每个菜单设置标题
     */
    String getMenuTitle(int position);

    /**
     * 获取tab的总数量
     */
    int getMenuCount();

    /**
     * 每个菜单包含的View
     */
    View getView(int position, FrameLayout parentContainer);

    /**
     * 菜单视图的底部边距
     */
    public int getBottomMargin(int selectPosition);
}
