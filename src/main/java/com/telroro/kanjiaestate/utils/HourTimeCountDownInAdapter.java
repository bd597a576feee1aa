/*
 * A CountDownTimer that forwards each tick's remaining milliseconds to one static listener. It
 * also has a static formatter that writes a millisecond count into a TextView as hours, minutes
 * and seconds, each two digits at least, through Html.fromHtml. The listener lives in a static
 * field, so all instances share it, and each setOnFinishListener call replaces whatever an earlier
 * timer used. onFinish does nothing, so callers see the countdown only through onTick.
 */
package com.telroro.kanjiaestate.utils;

import android.os.CountDownTimer;
import android.text.Html;
import android.widget.TextView;

public class HourTimeCountDownInAdapter extends CountDownTimer {
    private static final int SECONDS_PER_HOUR = 3600;
    private static final int SECONDS_PER_MINUTE = 60;
    /**
     * While this is null, ticks are dropped.
     */
    public static HourTimeCountDownListener mFinishListener;
    private long first = 0;
    private long twice = 0;
    private long third = 0;
    private long mTmp = 0;
    private long mTmp2 = 0;

    /**
     * The unit words are wrapped in font tags, so Html.fromHtml draws them black while the digits
     * keep the TextView's own color.
     */
    private static final String txtHour = "<font color='#000000'>小时</font>";
    private static final String txtMinute = "<font color='#000000'>分</font>";
    private static final String txtS = "<font color='#000000'>秒</font>";

    public HourTimeCountDownInAdapter(long millisInFuture, long countDownInterval) {
        // 参数依次为总时长,和计时的时间间隔
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {}

    @Override
    public void onTick(long ms) {
        if (mFinishListener != null) {
            mFinishListener.onTick(ms);
        }
    }

    public static void changeText(long totalTime, TextView mTextView) {
        // Integer division truncates, so 59999 ms becomes 59 s.
        totalTime = totalTime / 1000;
        // 按 时/分/秒 拼接显示，不足两位补0
        if (totalTime < SECONDS_PER_MINUTE) {
            StringBuilder mStrBuild = new StringBuilder();
            //总时间单位是秒
            long second = totalTime;
            mStrBuild.append("00").
                        append(txtHour).
                        append("00").
                        append(txtMinute);

            // Pads single digits only: 7 gives "07" and 45 stays "45".
            String s = second < 10? "0" + second:"" + second;
            mStrBuild.append(s).append(txtS);
            mTextView.setText(Html.fromHtml(mStrBuild.toString()));
        } else if (totalTime < SECONDS_PER_HOUR){
            StringBuilder mStrBuild = new StringBuilder();
            long second = totalTime % SECONDS_PER_MINUTE;//单位：秒
            long minute = totalTime / SECONDS_PER_MINUTE;//单位：分钟

            // Gives the same text the padded general arm would give. For example, 120 s gives
            // 00小时02分00秒.
            if (second == 0){
                mStrBuild.append("00").
                            append(txtHour);

                //分钟处理
                String min = minute < 10? "0" + minute:"" + minute;
                mStrBuild.append(min).append(txtMinute);

                mStrBuild.append("00").
                          append(txtS);

                mTextView.setText(Html.fromHtml(mStrBuild.toString()));
            }else{
                mStrBuild.append("00").
                            append(txtHour);

                //分钟秒处理
                String min = minute < 10? "0" + minute:"" + minute;
                mStrBuild.append(min).append(txtMinute);

                String s = second < 10? "0" + second:"" + second;
                mStrBuild.append(s).append(txtS);
                mTextView.setText(Html.fromHtml(mStrBuild.toString()));
            }
        } else {
            StringBuilder mStrBuild = new StringBuilder();
            // Here "second" holds the seconds left after whole hours, not the seconds within a
            // minute. For example, 3725 s gives hour 1 and second 125.
            long second = totalTime % SECONDS_PER_HOUR;//单位：秒
            long hour   = totalTime / SECONDS_PER_HOUR;//单位：小时

            // An exact number of hours. For example, 7200 s gives 02小时00分00秒.
            if (second == 0){
                // Hours have no upper cap: 100 hours shows as "100".
                String h = hour < 10? "0" + hour:"" + hour;
                mStrBuild.append(h).
                        append(txtHour);
                mStrBuild.append("00").
                            append(txtMinute);
                mStrBuild.append("00").
                            append(txtS);
                mTextView.setText(Html.fromHtml(mStrBuild.toString()));
            }else if (second < SECONDS_PER_MINUTE){
                String h = hour < 10? "0" + hour:"" + hour;
                mStrBuild.append(h).
                            append(txtHour);
                mStrBuild.append("00").
                            append(txtMinute);
                String s = second < 10? "0" + second:"" + second;
                mStrBuild.append(s).
                            append(txtS);
                mTextView.setText(Html.fromHtml(mStrBuild.toString()));
            }else {
                //分钟秒处理
                long minute = second / SECONDS_PER_MINUTE;//单位：分钟
                second = second % SECONDS_PER_MINUTE;//单位：秒

                if (second == 0){
                    String h = hour < 10? "0" + hour:"" + hour;
                    mStrBuild.append(h).
                              append(txtHour);

                    String min = minute < 10? "0" + minute:"" + minute;
                    mStrBuild.append(min).
                              append(txtMinute);

                    mStrBuild.append("00").
                            append(txtS);
                    mTextView.setText(Html.fromHtml(mStrBuild.toString()));
                }else {
                    String h = hour < 10 ? "0" + hour : "" + hour;
                    mStrBuild.append(h).
                              append(txtHour);

                    String min = minute < 10 ? "0" + minute : "" + minute;
                    mStrBuild.append(min).
                              append(txtMinute);

                    String s = second < 10 ? "0" + second : "" + second;
                    mStrBuild.append(s).
                             append(txtS);

                    mTextView.setText(Html.fromHtml(mStrBuild.toString()));
                }
            }
        }
    }

    /**
     * Despite its name, this sets the shared tick listener; null stops the forwarding.
     */
    public static void setOnFinishListener(HourTimeCountDownListener listener) {
        mFinishListener = listener;
    }

    public interface HourTimeCountDownListener {

         /**
          * Receives the milliseconds still left, as passed to CountDownTimer.onTick.
          */
         void onTick(long ms);
    }
}
