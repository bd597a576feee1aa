/*
 * Presenter contract with a request keyed by hid and a save that takes an ArounRes response
 * object.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.response.ArounRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

/**
 * 周边
 */

public interface IAroundPresenter extends IBasePresenter{

    void around(String hid);

    void save(ArounRes arounRes);
}
