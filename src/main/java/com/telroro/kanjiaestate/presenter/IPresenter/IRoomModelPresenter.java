package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 房间模板
 */

public interface IRoomModelPresenter extends IBasePresenter {

    /**
     * Room models are requested by houseId and roomType.
     */
    void roomModel(String houseId, String roomType);
    void save(RoommodelRes roommodelRes);
}
