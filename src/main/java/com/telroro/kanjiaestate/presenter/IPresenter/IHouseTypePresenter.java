package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 楼盘户型
 */

public interface IHouseTypePresenter extends IBasePresenter {

    /**
     * Besides projectId, status and roomType are sent as strings.
     */
    void houseType(String projectId, String status, String roomType);
    void save(HouseTypeResponse houseTypeResponse);
}
