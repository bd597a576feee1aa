package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

public interface IMapHousePresenter extends IBasePresenter{

    void requestFilterCondition();
    /**
     * Houses are paged with a FilterUpdate and a list of ids.
     */
    void requestHouses(FilterUpdate param, int currentPage, List<String> ids);
}
