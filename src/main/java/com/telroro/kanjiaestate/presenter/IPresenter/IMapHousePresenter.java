package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.bean.FilterUpdate;
import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.List;

public interface IMapHousePresenter extends IBasePresenter{

    void requestFilterCondition();
    /**
     * Houses are requested with a FilterUpdate, the request type and the polygon list.
     */
    void requestHouses(FilterUpdate filterUpdate, int requestType, List<String> polygon);
}
