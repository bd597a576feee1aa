/*
 * Overlay shown when playback fails, with a back button and a play control whose taps go to a
 * single OnPlayClickLisener. Layout inflation and view binding happen in onFinishInflate. The
 * code-only constructor calls that method itself because the framework calls it only for views
 * inflated from XML. show sets the back button from the full-screen flag before making the overlay
 * visible.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 视频播放错误视图
 */
public class HouseVideoErrorView extends FrameLayout {

    @BindView(R.id.iv_back)
    View ivBack;

    /**
     * One listener is shared by both controls. Setting a new one replaces the old, and null makes
     * both taps do nothing.
     */
    private OnPlayClickLisener onPlayClickLisener;

    public HouseVideoErrorView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_error, this);
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Full screen shows ivBack; the small player sets it GONE, which hides it and frees its space.
     * The overlay becomes visible either way.
     */
    public void show(boolean isFull) {
        if (isFull) {
            changToFullScreen();
        } else {
            changeToTinyScreen();
        }
        setVisibility(VISIBLE);
    }

    public void changToFullScreen() {
        ivBack.setVisibility(VISIBLE);
    }

    public void changeToTinyScreen() {
        ivBack.setVisibility(GONE);
    }

    /**
     * tv_play is bound only for its click, so no field holds it.
     */
    @OnClick(R.id.tv_play)
    public void onPlay(View view) {
        if (onPlayClickLisener!= null) {
            onPlayClickLisener.onPlay();
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onPlayClickLisener != null) {
            onPlayClickLisener.onBack();
        }
    }

    public void setOnPlayClickLisener(OnPlayClickLisener onPlayClickLisener) {
        this.onPlayClickLisener = onPlayClickLisener;
    }

    public interface OnPlayClickLisener {
        void onPlay();

        void onBack();
    }
}
