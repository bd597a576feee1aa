package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.RoommodelRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 房间模板
 */

public interface IRoomModelPresenter extends IBasePresenter {

    /**
     * Room models are requested by ho_id and layout.
     */
    void roomModel(String ho_id, String layout);
    void save(RoommodelRes roommodelRes);
}
