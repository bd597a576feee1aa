/*
 * Callback for a tap on one filter condition entry, passing its position, entry and type string.
 */
package com.telroro.kanjiaestate.listener;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;

/**
 * 筛选条件点击
 */
public interface OnItemClickListener {
    void onItemClick(int position, SerachConditionsRes.Entity entity, String type);
}
