/*
 * Presenter contract pairing seekResult, which takes a FindHouseConditionBean, with save, which
 * takes a SeekResultRes response.
 */
package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.FindHouseConditionBean;
import com.telroro.kanjiaestate.bean.response.SeekResultRes;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

public interface ISeekResultPresent extends IBasePresenter {

    void seekResult(FindHouseConditionBean findHouseConditionBean);
    void save(SeekResultRes seekResultRes);
}
