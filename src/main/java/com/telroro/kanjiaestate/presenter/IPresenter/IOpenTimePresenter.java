package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 开放时间
 */

public interface IOpenTimePresenter extends IBasePresenter {

    /**
     * type is sent along with the building id.
     */
    void openTime(int type, String buildingId);
    void save(OpenTimeRes openTimeRes);
}
