/*
 * Callback for a tap on an area index entry, passing its position and area condition.
 */
package com.telroro.kanjiaestate.listener;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;

/**
 * 区域索引点击
 */
public interface OnItemIndexClickListener {
    void onItemIndexClick(int position, SerachConditionsRes.AreaCondition areaCondition);
}
