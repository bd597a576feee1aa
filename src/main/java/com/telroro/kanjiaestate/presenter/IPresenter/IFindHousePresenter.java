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
     * searchEastateList takes the location, a keyword, filter params and a page; isLoadMore
     * skips the loading indicator.
     */
    void searchEastateList(String location,String keyword, HashMap<String, Object> params, int currentPage,boolean isLoadMore);

}
