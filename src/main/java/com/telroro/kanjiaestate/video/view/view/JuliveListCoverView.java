/*
 * Shows the cover of one video list item. It inflates its own layout into itself, and initData
 * fills the inner VideoCoverView with images, title and a formatted duration. A tap on the cover
 * posts an EventBus event that carries the item's list position.
 */
package com.telroro.kanjiaestate.video.view.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.video.model.entity.VideoListEntity;

import org.greenrobot.eventbus.EventBus;

public class JuliveListCoverView extends FrameLayout{

    private static final String TAG = JuliveListCoverView.class.getSimpleName();

    @BindView(R.id.video_cover_view)
    VideoCoverView videoCoverView;

    // 视频总长
    String videoTotalTime;
    // ItemType
    int mItemType;
    // position
    int mPosition;
    // videoLayoutParams
    ViewGroup.LayoutParams videoLayoutParams;
    // 视频对象
    private VideoListEntity.VideoDataList mVideoData;

    /**
     * Nothing inflates a view built in code, so onFinishInflate is called by hand to add the child
     * layout and bind videoCoverView. The XML constructors rely on the framework calling it after
     * inflation.
     */
    public JuliveListCoverView(@NonNull Context context) {
        super(context);
        onFinishInflate();
    }

    public JuliveListCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JuliveListCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.view_julive_list_cover, JuliveListCoverView.this, true);
        ButterKnife.bind(this);
    }

    private void initView(){
        // Runs on every initData and replaces the previous listener. It reads mPosition at click
        // time, so the event carries the latest bound position.
        videoCoverView.setCoverClickListener(new VideoCoverView.OnCoverClickListener(){
            @Override
            public void onCoverClick() {
                EventBus.getDefault().post(new EventBusBean("video_scroll_position", "click_video", mPosition));
            }
        });
    }

    public void initData(VideoListEntity.VideoDataList videoData, int position, int itemType){
        this.mPosition = position;
        this.mItemType = itemType;
        this.mVideoData = videoData;
        // videolong is a seconds string that may hold a fraction: "125.7" is floored to 125 and
        // shown as "02:05". A non-numeric value throws NumberFormatException.
        videoTotalTime = generateTime((int) Math.floor(Float.parseFloat(videoData.getVideolong())));
        videoCoverView.initData(videoData.getVideoImg(), videoData.getVideoheaderImg(),
                videoData.getTitle(), videoTotalTime);
        initView();
    }

    /**
     * Hours appear only when nonzero: 3725 seconds is 1 h 2 min 5 s, shown as "01:02:05", while 59
     * gives "00:59".
     */
    private static String generateTime(int totalSeconds) {
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    public int getPosition() {
        return mPosition;
    }
}
