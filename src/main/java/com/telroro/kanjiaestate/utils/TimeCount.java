package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: the button is disabled and shows the seconds left, then reads "重新获取".
 */
public class TimeCount extends CountDownTimer {
    private final TextView mTextView;

    /**
     * @param seconds 倒计时秒数
     */
    public TimeCount(long seconds, TextView textView) {
        super(seconds * 1000, 1000);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null) {
            mTextView.setEnabled(false);
            mTextView.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    public void onFinish() {
        if (mTextView != null) {
            mTextView.setEnabled(true);
            mTextView.setText("重新获取");
        }
    }
}
