/*
 * Fragment base that ties a presenter's lifetime to the fragment's view. onCreateView creates a
 * fresh presenter and caches the FragmentManager before the base class builds the view.
 * onDestroyView destroys that presenter, which in turn destroys its model.
 */
package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

public abstract class MvpFragment<P extends IBasePresenter> extends BaseFragment {
    protected P mPresenter;
    public FragmentManager manager;
    public FragmentTransaction ft;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new presenter is made every time the view is created.
        mPresenter = createPresenter(this);
        manager = getFragmentManager();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Destroying the presenter here rather than in onDestroy ends it together with the view,
        // which matches the new presenter made on each onCreateView.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroyView();
    }

    protected abstract P createPresenter(IBaseView view);
}
