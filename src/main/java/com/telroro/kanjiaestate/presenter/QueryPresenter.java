/*
 * Runs an argument-free query through EastateModel and reports the result to an IQueryView. query
 * shows the loading indicator and calls the model. On success the data is passed to save, then to
 * the view, and only then is the indicator hidden. On failure the indicator is hidden before the
 * message is delivered.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IQueryView;
import com.telroro.kanjiaestate.bean.response.QueryRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IQueryPresenter;

public class QueryPresenter extends BasePresenter<IEastateModel, IQueryView> implements IQueryPresenter {

    public QueryPresenter(IQueryView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void query() {
        mView.showLoading();
        mModel.query(new ICallback<ResponseBean<QueryRes>>() {
            @Override
            public void onCompleted(ResponseBean<QueryRes> queryResResponseBean) {
                // The data field is read once, so save and querySuccess see the same QueryRes
                // instance.
                QueryRes res = queryResResponseBean.data;
                save(res);
                mView.querySuccess(res);
                // Loading ends only after querySuccess returns, so the view's handler runs while
                // the indicator is still showing.
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                mView.hideLoading();
                mView.queryFail(message);
            }
        });
    }

    @Override
    public void save(QueryRes queryRes) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
