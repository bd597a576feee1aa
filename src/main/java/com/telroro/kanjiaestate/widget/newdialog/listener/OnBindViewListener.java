/*
 * Gets the view holder after inflation and click wiring, to fill in content.
 */
package com.telroro.kanjiaestate.widget.newdialog.listener;

import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * 对话框视图创建后回调，用于填充数据
 */
public interface OnBindViewListener {
    void bindView(BindViewHolder viewHolder);
}
