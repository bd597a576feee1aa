/*
 * Provides the lifecycle skeleton for plain fragments. Subclasses supply component setup, view
 * creation and data loading through the IFragment hooks, and the base calls them in Android's
 * lifecycle order. The context captured on attach and the injected presenter are shared with
 * subclasses and cleared on detach and destroy. The EventBus decision reuses the reflection helper
 * in AppSupportFragment.
 */
package com.telroro.kanjiaestate.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * ================================================
 * 普通 Fragment 基类 (如 ViewPager 的页签, 不入 Fragmentation 栈): onCreate 时注入组件, initView 返回的视图绑定 ButterKnife,
 * onActivityCreated 时 initData; 有 @Subscribe 方法时自动注册 EventBus; 销毁时释放 Presenter
 * ================================================
 */
public abstract class AppBasicFragment<P extends IPresenter> extends Fragment implements IFragment {
    /**
     * Taken from the runtime class, so log lines name the concrete subclass.
     */
    protected final String TAG = this.getClass().getSimpleName();
    @Inject
    @Nullable
    protected P mPresenter;
    protected Context mContext;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the EventBus check and before any view exists, so initView and
        // initData can already use injected fields.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            // Binding happens only for a non-null view; a fragment without a view keeps mUnbinder
            // null, which onDestroyView tolerates.
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinder.EMPTY comes back when the class has no bound views and needs no unbind.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released here and not in onDestroyView, so it survives view recreation
        // while the fragment lives.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public boolean useEventBus() {
        // Only methods declared in subclasses are scanned; the walk stops at AppBasicFragment
        // itself.
        return AppSupportFragment.hasSubscribeMethods(getClass(), AppBasicFragment.class);
    }
}
