/*
 * Gives activities the same injection and binding skeleton as the fragment bases, all driven from
 * onCreate in a fixed order: component setup, EventBus registration, content view and view
 * binding, then data loading. Cleanup in onDestroy unbinds views and unregisters from EventBus.
 */
package com.telroro.kanjiaestate.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.base.delegate.IActivity;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * ================================================
 * Activity 基类: 注入组件, 以 initView 返回的布局为内容并绑定 ButterKnife, 再 initData;
 * 有 @Subscribe 方法时自动注册 EventBus
 * ================================================
 */
public abstract class AppSupportActivity extends SupportActivity implements IActivity {
    protected final String TAG = this.getClass().getSimpleName();
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so initView and initData can use injected fields.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView returns a layout resource; 0 skips setContentView and binding and leaves
        // mUnbinder null.
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        // initData runs even when no layout was set.
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean useEventBus() {
        // Subscriber methods are searched from the concrete class up to, but not including,
        // AppSupportActivity.
        return AppSupportFragment.hasSubscribeMethods(getClass(), AppSupportActivity.class);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * 是否显示悬浮窗; 子类可关闭
     */
    protected boolean isShowFloatingView() {
        return true;
    }
}
