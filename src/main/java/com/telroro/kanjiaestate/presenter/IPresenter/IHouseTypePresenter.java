package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.HouseTypeResponse;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 楼盘户型
 */

public interface IHouseTypePresenter extends IBasePresenter {

    /**
     * Besides hetId, t_age and t_type are sent as strings.
     */
    void houseType(String hetId, String t_age, String t_type);
    void save(HouseTypeResponse houseTypeResponse);
}
