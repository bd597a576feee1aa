/*
 * Bottom pop-up dialog that shows a view supplied by the caller in the bottom_dialog_full style;
 * onCreate installs that view and then hands window setup to the inherited initWindow.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.telroro.kanjiaestate.R;

public class SearchOrderDialog extends BottomPopBaseDialog {
    Context mContext;
    View mContentView;
    public SearchOrderDialog(Context context,View contentView) {
        super(context, R.style.bottom_dialog_full);
        mContext = context;
        mContentView = contentView;
    }

    public void setListener(OrderTableDialogListener listener) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller's view must not already have a parent, or the platform throws when it is
        // added here.
        setContentView(mContentView);
        initView();
    }

    private void initView() {
        initWindow();
    }

    public interface OrderTableDialogListener {
        void submit();
    }
}
