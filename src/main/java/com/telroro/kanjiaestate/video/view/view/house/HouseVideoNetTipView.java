/*
 * Network tip overlay with a back button and a play control, reporting taps to one
 * OnPlayClickLisener. Its code matches the error overlay and differs only in the layout it
 * inflates. onFinishInflate inflates and binds the layout, and the code-only constructor calls it
 * directly because the framework calls it only for views inflated from XML. show sets the back
 * button from the full-screen flag and then makes the overlay visible.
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
 * 网络提示视图
 */
public class HouseVideoNetTipView extends FrameLayout {

    @BindView(R.id.iv_back)
    View ivBack;

    /**
     * One listener serves both controls. Replacing it drops the old one, and null turns both taps
     * into no-ops.
     */
    private OnPlayClickLisener onPlayClickLisener;

    public HouseVideoNetTipView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public HouseVideoNetTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoNetTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_net_tip, this);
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
     * Full screen shows ivBack; the small player sets it GONE so it takes no space. The overlay is
     * shown in both cases.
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
     * tv_play is wired only for this click and has no field.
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
