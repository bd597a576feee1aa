/*
 * Builder-style wrapper around AlertDialog: the setters store the title, content, positive button
 * text and listener, and show builds and displays a new dialog from them. The positive button's
 * click handling is replaced after show, so the dialog does not close on its own. The listener
 * decides what happens, and without a listener the button just dismisses.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 提示对话框：标题、内容和一个确定按钮
 */
public class PromptDialog {

    private final Context mContext;
    private int mDialogType;
    private String mTitle;
    private String mContent;
    private String mPositiveText;
    private OnPositiveListener mPositiveListener;
    private AlertDialog mDialog;

    public PromptDialog(Context context) {
        mContext = context;
    }

    public PromptDialog setDialogType(int dialogType) {
        mDialogType = dialogType;
        return this;
    }

    public PromptDialog setTitleText(String title) {
        mTitle = title;
        return this;
    }

    public PromptDialog setContentText(String content) {
        mContent = content;
        return this;
    }

    public PromptDialog setPositiveListener(String text, OnPositiveListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
        return this;
    }

    public void show() {
        // Each call creates a new AlertDialog and overwrites mDialog, so dismiss only reaches the
        // latest one.
        mDialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(mContent)
                .setPositiveButton(mPositiveText, null)
                .create();
        mDialog.show();
        // getButton only returns the button once the dialog is shown, so this must come after
        // mDialog.show(). Passing null at build time and setting this handler keeps AlertDialog
        // from dismissing by itself, which leaves closing to the listener.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (mPositiveListener != null) {
                mPositiveListener.onClick(PromptDialog.this);
            } else {
                dismiss();
            }
        });
    }

    public void dismiss() {
        // Does nothing before show, because no dialog exists yet.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public interface OnPositiveListener {
        void onClick(PromptDialog dialog);
    }
}
