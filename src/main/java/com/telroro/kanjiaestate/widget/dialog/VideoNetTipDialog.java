/*
 * Two-choice dialog on layout dialog_video_net_tip whose views and click handlers are wired by
 * ButterKnife; each choice forwards to an optional OnNetTipClickLisner, and neither handler closes
 * the dialog.
 */
package com.telroro.kanjiaestate.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

public class VideoNetTipDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_continus)
    TextView tvContinus;


    public VideoNetTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_net_tip);
        // A tap outside cancels the dialog without calling either listener method.
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, because binding looks up tv_cancel and tv_continus in the
        // installed layout.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onCancel(View view) {
        if (onNetTipClickLisner != null) {
            onNetTipClickLisner.onCancel();
        }
    }

    @OnClick(R.id.tv_continus)
    public void onContinus(View view) {
        if (onNetTipClickLisner != null) {
            onNetTipClickLisner.onContinus();
        }
    }

    /**
     * Read at click time, so it can be set before or after show; while null, both taps do nothing.
     */
    OnNetTipClickLisner onNetTipClickLisner;
    public void setOnTipClickLisner(OnNetTipClickLisner onNetTipClickLisner){
        this.onNetTipClickLisner = onNetTipClickLisner;
    }
    public interface OnNetTipClickLisner{
        void onCancel();
        void onContinus();
    }
}
