package com.telroro.kanjiaestate.mvp;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.mvp.ibase.IBaseView;
import com.telroro.kanjiaestate.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * describe: Fragment基类. onCreateView inflates bindLayout and binds it; onViewCreated then runs
 * initVariables, initViews and loadData. The view is kept until onDestroy: a pager that attaches the
 * fragment again gets the same view back, and those three do not run again.
 */
public abstract class BaseFragment extends Fragment implements IBaseView {
    private Unbinder mUnbinder;
    private Dialog mLoadingDialog;
    private View mView;
    private boolean mViewInitialized;
    private final List<View> mRestoreSkipped = new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mView != null) {
            if (mView.getParent() != null) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            // the kept view holds its own state: what the manager saved of it at detach (rows sharing an id all
            // taking the last one's) is not put back onto it; onViewStateRestored lets its children save again
            for (int i = 0; mView instanceof ViewGroup && i < ((ViewGroup) mView).getChildCount(); i++) {
                View child = ((ViewGroup) mView).getChildAt(i);
                if (child.isSaveFromParentEnabled()) {
                    child.setSaveFromParentEnabled(false);
                    mRestoreSkipped.add(child);
                }
            }
            return mView;
        }
        mView = inflater.inflate(bindLayout(), container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewInitialized) {
            return;
        }
        mViewInitialized = true;
        initVariables();
        initViews(savedInstanceState);
        loadData();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        for (View child : mRestoreSkipped) {
            child.setSaveFromParentEnabled(true);
        }
        mRestoreSkipped.clear();
    }

    public abstract int bindLayout();

    public abstract void initViews(Bundle savedInstanceState);

    public void initVariables() {
    }

    public void loadData() {
    }

    /**
     * Called by the host to refresh what is shown. Empty unless overridden.
     */
    public void updateData() {
    }

    protected Dialog getLoadingDialog() {
        return new LoadingDialog(getActivity());
    }

    @Override
    public void showLoading() {
        if (getActivity() == null || getActivity().isFinishing()) {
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

    @Override
    public void onDestroyView() {
        hideLoading();
        mLoadingDialog = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mView = null;
        mViewInitialized = false;
        super.onDestroy();
    }
}
