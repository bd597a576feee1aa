package com.telroro.kanjiaestate.presenter.IPresenter;

import com.telroro.kanjiaestate.mvp.ibase.IBasePresenter;

import java.util.HashMap;

public interface IFindHousePresenter extends IBasePresenter{

    void setAreaData();
    void setPriceData();
    void setHouseTypeData();
    void setSortData();
    void setMoreData();
    void searchEastateCondition();
    /**
     * searchEastateList takes city code, city type, filter params and a page; loadlist is passed
     * as a flag.
     */
    void searchEastateList(String citycode,String cityType, HashMap<String, Object> params, int currentPage,boolean loadlist);

}
