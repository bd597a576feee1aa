/*
 * Fetches building details for one project through EastateModel and passes the BuildDetailRes data
 * or the error message straight to the view. Unlike the other presenters here, it never calls
 * showLoading or hideLoading. It is also typed on the concrete EastateModel rather than an
 * interface.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.BuildDetailRes;
import com.telroro.kanjiaestate.fragment.view.IBuildDetailView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IBuildDetailPresenter;

public class BuildDetailPresenter extends BasePresenter<EastateModel, IBuildDetailView> implements IBuildDetailPresenter {

    public BuildDetailPresenter(IBuildDetailView view) {
        super(view);
    }

    @Override
    protected EastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void buildDetail(String projectId) {

        mModel.buildDetail(projectId, new ICallback<ResponseBean<BuildDetailRes>>() {
            @Override
            public void onCompleted(ResponseBean<BuildDetailRes> entity) {

                // entity.data reaches the view without a null check, and no loading state is
                // changed on either path.
                mView.buildDetailSuccess(entity.data);

            }

            @Override
            public void onFailed(String errMsg) {

                mView.buildDetailFail(errMsg);

            }
        });

    }


}
