/*
 * A FrameLayout that inflates a notice layout into itself, binds three child views, and shows a
 * badge state for the count given to setData: a tip image for negative counts, nothing for zero,
 * and a number capped at "20+" for positive counts. Inflation and binding happen in
 * onFinishInflate, which the framework calls after XML inflation and the one-argument constructor
 * calls directly.
 */
package com.telroro.kanjiaestate.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;

public class LeavePhoneNumNoticeView extends FrameLayout {

    @BindView(R.id.iv_notice)
    ImageView ivNotice;
    @BindView(R.id.tv_tip_num)
    TextView tvTipNum;
    @BindView(R.id.iv_tip)
    ImageView ivTip;

    public LeavePhoneNumNoticeView(@NonNull Context context) {
        super(context);
        // A view built in code never gets onFinishInflate from the framework, so without this call
        // the bound fields stay null and setData throws.
        onFinishInflate();
    }

    public LeavePhoneNumNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LeavePhoneNumNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_leave_phone_num_notice, this, true);
        // Binding must follow the inflate call, because the bound ids exist only once the layout
        // is attached to this view.
        ButterKnife.bind(this);
    }

    public void setData(int num) {
        if (num < 0) { //红色提示显示
            ivTip.setVisibility(View.VISIBLE);
            tvTipNum.setVisibility(View.GONE);
        } else if (num == 0) {//无显示
            ivTip.setVisibility(View.GONE);
            tvTipNum.setVisibility(View.GONE);
        } else if (num > 0) {//数字角标显示
            ivTip.setVisibility(View.GONE);
            // Counts from 1 to 20 show as digits; 21 and above, e.g. 35, all show the text 20+.
            if (num <= 20) {
                tvTipNum.setText(String.valueOf(num));
            } else {
                tvTipNum.setText("20+");
            }
            tvTipNum.setVisibility(View.VISIBLE);
        }
    }
}
