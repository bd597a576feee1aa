/*
 * Hosts the short-video screen. It inflates a container layout and, when started with the list
 * entrance extra, loads VideoListFragment into it and starts its timer; otherwise the container
 * stays empty.
 */
package com.telroro.kanjiaestate.video.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.video.view.fragment.VideoListFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 短视频
 */
public class VideoActivity extends AppSupportActivity {
    /**
     * The value expected under BUNDLE_VIDEO_ENTRANCE. A missing extra reads as 0, so it, like any
     * other value, makes initData return early.
     */
    public static final int ENTRANCE_VIDEO_LIST = 1;// 视频列表
    public static final String BUNDLE_VIDEO_ENTRANCE = "bundle_video_entrance";// 视频入口标识

    /**
     * Wall-clock milliseconds, reset by restTime.
     */
    private long mTimeStart; // 计时开始

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null || intent.getIntExtra(BUNDLE_VIDEO_ENTRANCE, 0) != ENTRANCE_VIDEO_LIST) {
            return;
        }
        // Stops a second fragment from being added when the activity is recreated and the fragment
        // manager has already restored the first.
        if (findFragment(VideoListFragment.class) == null) {
            loadRootFragment(R.id.fl_container, VideoListFragment.newInstance());
        }
        restTime();
    }

    /**
     * 重新计时
     */
    public void restTime() {
        mTimeStart = System.currentTimeMillis();
    }
}
