/*
 * Gets clicks on ids registered via the Builder, along with the holder, the clicked view and the
 * dialog to dismiss.
 */
package com.telroro.kanjiaestate.widget.newdialog.listener;

import android.view.View;

import com.telroro.kanjiaestate.widget.newdialog.SimpleDialog;
import com.telroro.kanjiaestate.widget.newdialog.base.BindViewHolder;

/**
 * 对话框中通过addOnClickListener注册的控件点击回调
 */
public interface OnViewClickListener {
    void onViewClick(BindViewHolder viewHolder, View view, SimpleDialog dialog);
}
