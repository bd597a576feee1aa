/*
 * End-of-playback overlay that offers back, replay and next actions and forwards them to an
 * OnCompleteClickLisener. show makes it visible, reveals the status bar and starts a four-second
 * countdown. Its ticks fill a "seconds until next video" tip, and its finish calls onNext(true).
 * Any button press, hide or detaching from the window cancels that timer, so the automatic advance
 * cannot also fire. A manual next reports onNext(false), which lets the listener tell the two
 * cases apart.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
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
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.telroro.kanjiaestate.R;

public class VideoCompleteView extends FrameLayout {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;
    @BindView(R.id.tv_next)
    TextView tvNext;

    private OnCompleteClickLisener onCompleteClickLisener;
    @BindView(R.id.tv_next_tip)
    TextView tvNextTip;
    /**
     * Shared by show, hide, the click handlers and detach; it is replaced on each countDownNext
     * and stays null until the first call.
     */
    CountDownTimer countDownTimer;

    public VideoCompleteView(@NonNull Context context) {
        super(context);
        // A view built in code is never inflated by LayoutInflater, so this constructor triggers
        // inflation and binding itself; the XML constructors leave that to the framework.
        onFinishInflate();
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflating into this view adds the layout's children to it. Binding must follow so the
        // annotated fields exist before show or the timer touch them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_complete, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending countdown so onFinish cannot call the listener after the view has left
        // the window.
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        countDownNext();
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            // The status bar is shown while the overlay is up and hidden again in hide; this is
            // skipped when the context has no activity or the activity is finishing.
            BarUtils.setStatusBarVisibility(activity, true);
        }
    }

    public void hide() {
        setVisibility(GONE);
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity != null && !activity.isFinishing()) {
            BarUtils.setStatusBarVisibility(activity, false);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
        // The listener runs first, then the timer is cancelled so the automatic onNext does not
        // follow the user's choice.
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R.id.tv_next)
    public void onNext(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onNext(false);
        }
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
    }

    public void countDownNext() {
        // Cancelling before replacing keeps at most one countdown running when show is called
        // repeatedly.
        if (countDownTimer!= null) {
            countDownTimer.cancel();
        }
        // Four seconds in total, with one tick per second.
        countDownTimer = new CountDownTimer(4000, 1000) {

            boolean isFirst = true;
            boolean isCount4000 = true;

            @Override
            public void onTick(long millisUntilFinished) {
                // The first tick sets the offset once, because it may report exactly 4000 or
                // slightly less. Example: 4000 gives 4000/1000-1 = 3, and 3995 gives 3995/1000 =
                // 3, so both paths first show 3.
                if (isFirst) {
                    isFirst = false;
                    if (millisUntilFinished == 4000) {
                        isCount4000 = true;
                    } else {
                        isCount4000 = false;
                    }
                }
                long second;
                if (isCount4000) {
                    second = millisUntilFinished/1000 - 1;
                } else {
                    second = millisUntilFinished/1000;
                }


                // A zero count leaves the previous tip text in place instead of showing 0.
                if (second == 0) {
                    return;
                }
                tvNextTip.setText(String.format("%s秒后将自动播放下一个视频...", String.valueOf(second)));
                tvNextTip.setVisibility(VISIBLE);
            }

            @Override
            public void onFinish() {
                // The tip is hidden before control passes to the listener; true marks the advance
                // as automatic.
                tvNextTip.setVisibility(INVISIBLE);
                if (onCompleteClickLisener != null) {
                    onCompleteClickLisener.onNext(true);
                }
            }
        };
        countDownTimer.start();

    }

    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

    public interface OnCompleteClickLisener {
        void onBack();

        void onReOpen();
        void onNext(boolean isAuto);
    }

}
