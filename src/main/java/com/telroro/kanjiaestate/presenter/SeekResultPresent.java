/*
 * Runs the filtered house search: it sends a FindHouseConditionBean through an EastateModel and
 * gives the SeekResultRes to an ISeekResultView. seekResult shows loading, and on success passes
 * the result through save before telling the view and hiding loading. On failure it hides loading
 * and then reports the message.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.ISeekResultView;
import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISeekResultPresent;

/**
 * 找房-筛选房源
 *
 */
public class SeekResultPresent extends BasePresenter<IEastateModel, ISeekResultView> implements ISeekResultPresent {

    public SeekResultPresent(ISeekResultView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        // A new EastateModel is returned on each call.
        return new EastateModel();
    }

    /**
     * seekResult calls this with each successful result before the view sees it; the body is
     * empty.
     */
    @Override
    public void save(SeekResultRes data) {

    }

    @Override
    public void seekResult(FindHouseConditionBean condition) {
        mView.showLoading();
        // The condition object is passed to the model unchanged, so the caller must fill it in
        // before calling.
        mModel.seekResult(condition, new ICallback<ResponseBean<SeekResultRes>>() {
            @Override
            public void onCompleted(ResponseBean<SeekResultRes> bean) {
                // bean.data is read once, and the same instance goes to save and to the view.
                SeekResultRes res = bean.data;
                save(res);
                mView.seekResultSuccess(res);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.seekResultFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
