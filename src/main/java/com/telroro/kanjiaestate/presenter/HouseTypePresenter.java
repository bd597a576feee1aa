/*
 * Fetches house-type data for a project, filtered by status and room type, and hands the response
 * to the house-type view. The model is held through the IEastateModel interface but built as a
 * concrete EastateModel in createModel.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.fragment.view.IHouseTypeView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IHouseTypePresenter;

/**
 * @Description 户型选好
 */
public class HouseTypePresenter extends BasePresenter<IEastateModel,IHouseTypeView> implements IHouseTypePresenter {

    public HouseTypePresenter(IHouseTypeView mView) {
        super(mView);
    }

    /**
     * Returning the concrete EastateModel behind the IEastateModel type keeps this presenter
     * limited to the interface's methods, such as houseType.
     */
    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    /**
     * Project id, status and room type go to the model unchanged. The loading indicator is shown up
     * front and hidden on both the success and the failure path.
     */
    @Override
    public void houseType(String projectId, String status, String roomType) {
        mView.showLoading();
        mModel.houseType(projectId, status, roomType, new ICallback<ResponseBean<HouseTypeResponse>>() {
            @Override
            public void onCompleted(ResponseBean<HouseTypeResponse> result) {
                // The data reaches the view before the indicator is hidden, while onFailed hides
                // the indicator first and then passes on the message.
                mView.houseTypeSuccess(result.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.houseTypeFail(msg);
            }
        });
    }

    @Override
    public void save(HouseTypeResponse response) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
