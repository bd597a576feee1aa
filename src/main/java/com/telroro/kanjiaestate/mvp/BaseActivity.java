package com.telroro.kanjiaestate.mvp;

import com.telroro.kanjiaestate.bean.EventBusBean;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.integration.cache.Cache;
import com.jess.arms.utils.ArmsUtils;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * describe: 页面基类. onCreate runs the hooks in this order: beforeContentView, setContentView(bindLayout),
 * ButterKnife bind, handleIntent, initVariables, initViews, loadData.
 * Extends AppCompatActivity rather than Fragmentation's SupportActivity: its pages keep their
 * fragments in pagers and handle back through the two back-press methods at the bottom, whereas
 * SupportActivity would hand back to the pager's last page first.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentView();
        setContentView(bindLayout());
        mUnbinder = ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        handleIntent(getIntent());
        initVariables();
        initViews(savedInstanceState);
        loadData();
    }

    public abstract int bindLayout();

    public abstract void initVariables();

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 请求数据, runs last in onCreate. Empty unless overridden.
     */
    public void loadData() {
    }

    /**
     * Reads the extras; called with getIntent() before initVariables.
     */
    protected void handleIntent(Intent intent) {
    }

    /**
     * Runs before setContentView (window flags and the like).
     */
    protected void beforeContentView() {
    }

    protected Dialog getLoadingDialog() {
        return new LoadingDialog(this);
    }

    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = getLoadingDialog();
        }
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The app-wide extras cache of MVPArms.
     */
    protected Cache<String, Object> provideCache() {
        return ArmsUtils.obtainAppComponentFromContext(this).extras();
    }

    public FragmentManager getActivityFragmentManager() {
        return getSupportFragmentManager();
    }

    /**
     * 桌面悬浮窗事件，需要展示的页面覆写
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFloatingView(EventBusBean event) {
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        hideLoading();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    public void onBackPressedSupport() {
        super.onBackPressed();
    }
}
