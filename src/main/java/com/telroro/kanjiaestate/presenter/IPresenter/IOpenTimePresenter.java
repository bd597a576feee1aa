package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.OpenTimeRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 开放时间
 */

public interface IOpenTimePresenter extends IBasePresenter {

    /**
     * The hid here is an int, unlike the String hid used elsewhere.
     */
    void openTime(int hid, String currentDate);
    void save(OpenTimeRes openTimeRes);
}
