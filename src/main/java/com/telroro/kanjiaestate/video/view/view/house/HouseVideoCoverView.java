/*
 * Cover image shown over the video. It is loaded from a URL and reports a double tap to an
 * OnCoverClickListener. onFinishInflate inflates the layout, binds ivCover and installs the
 * double-tap listener on the whole view, so initData must not run before it. The image loader is
 * fetched from the app component on the first initData call and reused after that.
 */
package com.telroro.kanjiaestate.video.view.view.house;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.video.view.view.DoubleClickListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

/**
 * 视频封面视图
 */
public class HouseVideoCoverView extends FrameLayout {

    @BindView(R.id.iv_cover)
    ImageView ivCover;

    private OnCoverClickListener onCoverClickListener;
    private ImageLoader mImageLoader;

    public HouseVideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HouseVideoCoverView(Context context) {
        // The framework calls onFinishInflate only for views inflated from XML, so the code-only
        // constructor triggers it by hand.
        super(context);
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_house_video_cover, this, true);
        ButterKnife.bind(this);
        initLisener();
    }

    private void initLisener() {
        // The listener is set on this view, not on ivCover, so a double tap counts anywhere on the
        // cover. While no OnCoverClickListener is set, the tap is ignored.
        setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View v) {
                if (onCoverClickListener != null) {
                    onCoverClickListener.onCoverClick();
                }
            }
        });
    }

    /**
     * Each call starts a new load of url into ivCover, using the cover-specific config from
     * ImageConfigFactory.
     */
    public void initData(String url) {
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        }
        mImageLoader.loadImage(getContext(),
                ImageConfigFactory.makeConfigForVideoCoverImage(url, ivCover));
    }

    public void setCoverClickListener(OnCoverClickListener onCoverClickListener) {
        this.onCoverClickListener = onCoverClickListener;
    }

    public interface OnCoverClickListener {
        void onCoverClick();
    }
}
