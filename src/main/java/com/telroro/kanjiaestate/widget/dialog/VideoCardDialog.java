/*
 * Bottom pop-up that shows a view supplied by the caller in the bottom_dialog_bottom style and
 * closes itself when the video card adapter calls onDialogDismiss.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.video.view.adapter.VideoDialogCardAdapter;

public class VideoCardDialog extends BottomPopBaseDialog implements VideoDialogCardAdapter.OnItemDialogDismissListener {
    private Context mContext;
    private View mContentView;

    public VideoCardDialog(Context context, View contentView) {
        super(context, R.style.bottom_dialog_bottom);
        this.mContext = context;
        this.mContentView = contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mContentView);
        initView();
    }

    private void initView() {
        initWindow();
    }

    @Override
    public void onDialogDismiss() {
        // The isShowing check makes repeated or late calls, after the dialog has already closed,
        // do nothing.
        if (isShowing()) {
            dismiss();
        }
    }
}
