/*
 * Loads room model data for a house and room type through an EastateModel and hands the
 * RoommodelRes to an IRoomModelView. roomModel shows loading before calling the model, and its
 * callback clears loading on either outcome. save(RoommodelRes) is part of the interface and is
 * never called from roomModel.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.fragment.view.IRoomModelView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IRoomModelPresenter;

/**
 * 房模情况
 *
 */
public class RoomModelPresenter extends BasePresenter<IEastateModel, IRoomModelView> implements IRoomModelPresenter {

    public RoomModelPresenter(IRoomModelView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        // A new EastateModel is returned on each call.
        return new EastateModel();
    }

    /**
     * Loads the room models for houseId and roomType. The loading state is cleared on both paths.
     */
    @Override
    public void roomModel(String houseId, String roomType) {
        mView.showLoading();
        mModel.roomModel(houseId, roomType, new ICallback<ResponseBean<RoommodelRes>>() {
            @Override
            public void onCompleted(ResponseBean<RoommodelRes> bean) {
                // On success the view gets the data before loading is hidden, and on failure the
                // order is reversed.
                mView.roomModelSuccess(bean.data);
                mView.hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                mView.hideLoading();
                mView.roomModelFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Required by IRoomModelPresenter; the body is empty, so nothing is stored.
     */
    @Override
    public void save(RoommodelRes res) {

    }
}
