/*
 * Cover shown before a video plays, with an image, a title, an end-time label and a play button. A
 * double click on the whole cover and a click on the play button both reach the same
 * OnCoverClickListener.onCoverClick. The play click is also reported to the SensorsData click
 * tracker. initData loads the cover image, falls back to the origin URL when no cover URL is
 * given, and must run after inflation because it writes to the bound views.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.imageloader.config.ImageConfigFactory;
import com.telroro.kanjiaestate.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VideoCoverView extends FrameLayout {


    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_play)
    ImageButton ivPlay;
    private OnCoverClickListener onCoverClickListener;
    private ImageLoader mImageLoader; // 用于加载图片的管理类

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCoverView(Context context) {
        super(context);
        // An instance built in code is never inflated from XML, so inflation, binding and listener
        // setup start here; the XML constructor gets them once inflation finishes.
        onFinishInflate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_cover, this, true);
        ButterKnife.bind(this);
        // Listeners are set after binding because ivPlay is null until then.
        initLisener();
    }

    private void initLisener() {
        // The whole cover forwards only the onDoubleClick callback of DoubleClickListener.
        setOnClickListener(new DoubleClickListener() {
            @Override
            public void onDoubleClick(View view) {
                if (onCoverClickListener != null) {
                    onCoverClickListener.onCoverClick();
                }
            }
        });

        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onCoverClickListener != null) {
                    onCoverClickListener.onCoverClick();
                }
                // Reported after the listener runs, for every click, including clicks made with no
                // listener set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    public void initData(String originUrl, String coverUrl, String title, String endTime) {
        // The loader is fetched from the app component on first use and reused afterwards.
        if (mImageLoader == null) {
            mImageLoader = ArmsUtils.obtainAppComponentFromContext(getContext()).imageLoader();
        }
        // Fallback: an empty coverUrl loads originUrl into the same cover image view with the same
        // config.
        if (StringUtil.isEmpty(coverUrl)) {
            mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(originUrl, ivCover));
        } else {
            mImageLoader.loadImage(getContext(), ImageConfigFactory.makeConfigForVideoCoverImage(coverUrl, ivCover));
        }
        tvTitle.setText(title);
        tvEndTime.setText(endTime);
    }

    public void setCoverClickListener(OnCoverClickListener lisener) {
        this.onCoverClickListener = lisener;
    }

    public interface OnCoverClickListener {
        void onCoverClick();
    }
}
