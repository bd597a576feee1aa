/*
 * Drives a map-based house search. It fetches the filter conditions the map screen offers, and it
 * runs searches for buildings matching a filter, a request type and a polygon. Each result or
 * error message is forwarded to the map view. Both requests go through an EastateModel held as
 * IEastateModel, and neither touches the loading indicator. The two requests are independent, and
 * nothing here imposes an order between them.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.activity.view.IMapFindHousesView;
import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IMapHousePresenter;

import java.util.List;

public class MapHousesPresenter extends BasePresenter<IEastateModel,IMapFindHousesView> implements IMapHousePresenter {
    public MapHousesPresenter(IMapFindHousesView mView) {
        super(mView);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    /**
     * No loading indicator is shown or hidden here. Filter, request type and polygon are forwarded
     * unchanged, and the view receives only the result or the failure message.
     */
    @Override
    public void requestHouses(FilterUpdate filterUpdate, int requestType,
            List<String> polygon) {
        mModel.searchHousesByMap(filterUpdate, requestType, polygon, new ICallback<ResponseBean<MapBuildingInfoRes>>() {
            @Override
            public void onCompleted(ResponseBean<MapBuildingInfoRes> result) {
                // The whole MapBuildingInfoRes goes to the view; nothing is extracted or stored
                // here.
                mView.onHousesSucces(result.data);
            }

            @Override
            public void onFailed(String msg) {
                mView.onHousesFail(msg);
            }
        });
    }

    @Override
    public void requestFilterCondition() {
        // Unlike requestHouses, success does not hand over the whole payload: only its filter
        // field is passed to onConditionsSuccess.
        mModel.searchEastateConditionForMap(new ICallback<ResponseBean<HouseFilterData>>() {

            @Override
            public void onCompleted(ResponseBean<HouseFilterData> result) {
                mView.onConditionsSuccess(result.data.filter);
            }

            @Override
            public void onFailed(String msg) {
                mView.onConditionsFail(msg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
