package com.telroro.kanjiaestate.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * The presenter is made before the hooks run, so loadData can use it. createPresenter may return
 * null for a page without requests.
 */
public abstract class MvpActivity<P extends IBasePresenter> extends BaseActivity {
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mPresenter = createPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancels the model's pending request before the views go.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    protected abstract P createPresenter(IBaseView view);
}
