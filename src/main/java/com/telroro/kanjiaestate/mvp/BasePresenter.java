/*
 * Presenter base that binds a view, creates its model in the constructor, and forwards onDestroy
 * to that model, so a BaseModel can cancel its last subscription.
 */
package com.telroro.kanjiaestate.mvp;

import com.telroro.kanjiaestate.mvp.ibase.IBaseModel;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * describe: 业务处理基类
 */
public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> implements IBasePresenter {
    protected M mModel;
    protected V mView;

    public BasePresenter(V view) {
        this.mView = view;
        // createModel runs inside this superclass constructor, before subclass field initializers
        // run, so it must not rely on subclass fields. mView is already set by then.
        mModel = createModel();
    }

    protected abstract M createModel();

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
