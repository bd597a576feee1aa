/*
 * Launch activity that shows SplashFragment in the fl_container slot. If the launching intent
 * carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, meaning an existing task was brought forward, onCreate
 * finishes this activity at once, so the running task is revealed instead of the splash being
 * shown again.
 */
package com.telroro.kanjiaestate.home.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.app.base.AppSupportActivity;
import com.telroro.kanjiaestate.home.view.fragment.SplashFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * 启动
 */
public class SplashActivity extends AppSupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {//判断是否从桌面进入
            // super.onCreate runs first, so finishing here happens on an activity that has already
            // been set up.
            finish();
            return;
        }
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The guard keeps a restored SplashFragment from being loaded a second time after
        // recreation.
        if(findFragment(SplashFragment.class) == null) {
            loadRootFragment(R.id.fl_container, SplashFragment.newInstance());
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_container_main;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
