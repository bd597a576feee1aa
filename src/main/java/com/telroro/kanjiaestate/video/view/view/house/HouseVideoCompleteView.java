/*
 * Overlay shown when playback ends, with a back button and a replay text whose taps go to one
 * OnCompleteClickLisener held by the view. The layout is inflated into this FrameLayout and its
 * children are bound in onFinishInflate, so ivBack and tvReOpen are null until that has run. show
 * sets the back button from the full-screen flag and then makes the whole overlay visible; hiding
 * it again is left to the caller.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telroro.kanjiaestate.R;

/**
 * 视频播放完成视图（重新播放）
 */
public class HouseVideoCompleteView extends FrameLayout {

    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.tv_reop)
    TextView tvReOpen;

    private OnCompleteClickLisener onCompleteClickLisener;

    /**
     * The framework calls onFinishInflate only for views inflated from XML, so this code-only
     * constructor calls it itself to inflate the layout and bind the views; the XML constructors
     * wait for the framework call.
     */
    public HouseVideoCompleteView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoCompleteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With this as the root, the layout is attached, so its children become direct children of
        // this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_complete, this);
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
     * isFull true shows ivBack; false sets it GONE, so it takes no space. The overlay is made
     * visible in both cases.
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
     * Both click handlers do nothing while no listener has been set.
     */
    @OnClick(R.id.iv_back)
    public void onBack(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onBack();
        }
    }

    @OnClick(R.id.tv_reop)
    public void onReOpen(View view) {
        if (onCompleteClickLisener != null) {
            onCompleteClickLisener.onReOpen();
        }
    }


    public void setOnCompleteClickLisener(OnCompleteClickLisener onCompleteClickLisener) {
        this.onCompleteClickLisener = onCompleteClickLisener;
    }

    public interface OnCompleteClickLisener {
        void onBack();

        void onReOpen();
    }
}
