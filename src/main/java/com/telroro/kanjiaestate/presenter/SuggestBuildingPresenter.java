/*
 * Backs a building search screen with two requests to EastateModel. searchEastateCondition loads
 * the available search conditions through mModel and reports either the data or the failure
 * message to the view. suggestBuilding fetches building suggestions for a keyword, and only a
 * successful reply reaches the view, while both outcomes call hideLoading. Neither method calls
 * showLoading itself.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.bean.response.SuggestBuildingInfoRes;
import com.telroro.kanjiaestate.fragment.view.ISuggestBuildingView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.ISuggestBuildingPresenter;

public class SuggestBuildingPresenter extends BasePresenter<IEastateModel, ISuggestBuildingView>
        implements ISuggestBuildingPresenter {

    public SuggestBuildingPresenter(ISuggestBuildingView view) {
        super(view);

    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void searchEastateCondition() {
        mModel.searchEastateCondition(new ICallback<ResponseBean<SerachConditionsRes>>() {
            @Override
            public void onCompleted(ResponseBean<SerachConditionsRes> result) {
                // The conditions reply is handed over as it is, and no indicator is touched on
                // either path of this request.
                mView.queryEastateConditionsSuccess(result.data);
            }

            @Override
            public void onFailed(String message) {
                mView.queryEastateConditionsFail(message);
            }
        });
    }

    @Override
    public void suggestBuilding(String keyword) {
        // Each keyword lookup builds its own EastateModel instead of going through mModel, so
        // every call makes a new model instance.
        new EastateModel().suggestByKeyword(keyword, new ICallback<ResponseBean<SuggestBuildingInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<SuggestBuildingInfoRes> result) {
                mView.suggestBuilding(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String message) {
                // On failure the view is only told to hide the indicator, and the message goes no
                // further.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
