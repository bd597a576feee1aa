/*
 * Two independent result pairs for the map screen: buildings as MapBuildingInfoRes and filter
 * conditions as HouseFilterData.Filter, each failing with a string.
 */
package com.telroro.kanjiaestate.activity.view;

import com.telroro.kanjiaestate.bean.response.HouseFilterData;
import com.telroro.kanjiaestate.bean.response.MapBuildingInfoRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

/**
 * Callbacks of the map find houses request.
 */
public interface IMapFindHousesView extends IBaseView {
    void onHousesSucces(MapBuildingInfoRes responseBean);
    void onHousesFail(String error);
    /**
     * Receives only the nested Filter, not the whole HouseFilterData.
     */
    void onConditionsSuccess(HouseFilterData.Filter data);
    void onConditionsFail(String error);
}
