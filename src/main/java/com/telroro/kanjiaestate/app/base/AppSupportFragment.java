/*
 * Mirrors AppBasicFragment for fragments that live in a Fragmentation stack, and adds back-press
 * handling that pops that stack. It also owns hasSubscribeMethods, the reflection check each of
 * the three base classes uses to decide on EventBus registration, so changing its rules changes
 * all of them.
 */
package com.telroro.kanjiaestate.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.delegate.IFragment;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * ================================================
 * 栈内页面 Fragment 基类: onCreate 时注入组件, initView 返回的视图绑定 ButterKnife,
 * onActivityCreated 时 initData; 有 @Subscribe 方法时自动注册 EventBus; 销毁时释放 Presenter
 * ================================================
 */
public abstract class AppSupportFragment<P extends IPresenter> extends SupportFragment implements IFragment {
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
        // The application component comes from the host activity, which is attached by the time
        // onCreate runs.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            // A null view from initView skips binding; onDestroyView handles the null unbinder.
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
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released on destroy rather than on view destruction, so the presenter outlives a view
        // recreated from the back stack.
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

    /**
     * 栈内有多个fragment时出栈，否则关闭页面
     */
    @Override
    public boolean onBackPressedSupport() {
        // More than one entry means another fragment sits below this one, so pop() returns to it;
        // with one entry or none the host activity closes. For example, a count of 2 pops and a
        // count of 1 finishes.
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            _mActivity.finish();
        }
        // Always true, so the activity's own back handling never runs after this.
        return true;
    }

    @Override
    public boolean useEventBus() {
        return hasSubscribeMethods(getClass(), AppSupportFragment.class);
    }

    /**
     * EventBus 不接受没有 @Subscribe 方法的订阅者, 只在子类声明了订阅方法时注册
     */
    static boolean hasSubscribeMethods(Class<?> clazz, Class<?> base) {
        // Walks from the concrete class up the superclass chain and stops before base, or at null
        // past Object. For a class B extending A extending AppSupportFragment, B and A are
        // scanned, and AppSupportFragment and its parents are not.
        for (Class<?> c = clazz; c != null && c != base; c = c.getSuperclass()) {
            // getDeclaredMethods includes private methods but not inherited ones, hence the loop
            // over superclasses.
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    // Returns at the first annotated method found.
                    return true;
                }
            }
        }
        return false;
    }
}
