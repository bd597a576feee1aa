/*
 * Counts down on a TextView, showing the prefix plus the whole seconds left on each tick. When the
 * count ends, it makes the view clickable and calls the listener set through setFinishListener.
 */
package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时工具类
 */

public class CountDownUtil extends CountDownTimer {
    /**
     * 获取验证码按钮
     */
    private TextView mBtSend;
    /**
     * 显示剩余倒计时
     */
    private String mTips;

    private OnFinishClickListener mFinishListener;

    public CountDownUtil(long millisInFuture, TextView btSend, String durationTips) {
        // The argument is multiplied by 1000 for the total but passed unchanged as the tick
        // interval. For example, 60 gives a 60000 ms countdown ticking every 60 ms.
        super(millisInFuture * 1000, millisInFuture);
        this.mBtSend = btSend;
        this.mTips = durationTips;
    }

    @Override
    public void onFinish() {
        mBtSend.setClickable(true);
        // There is no null check here, so setFinishListener must be called before the countdown
        // ends.
        mFinishListener.OnFinishClick();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mBtSend.setClickable(true);
        //重新给Button设置文字
        long second = millisUntilFinished / 1000;
        String leaveTime = "";
        if (second > 0) {
            leaveTime = String.format("%s%dS", mTips, second);
        } else {
            leaveTime = mTips;
        }
        mBtSend.setText(leaveTime);
    }

    /**
     * 在外部获取
     */
    public interface OnFinishClickListener {
        void OnFinishClick();
    }

    /**
     * 监听
     *
     * @param l 倒计时结束监听
     */
    public void setFinishListener(OnFinishClickListener l) {
        this.mFinishListener = l;
    }
}
