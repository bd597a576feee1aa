/*
 * Declares the callbacks a house-search screen implements: showing or hiding a no-network tip,
 * receiving filter conditions and search results, and receiving filter option lists to display.
 * Conditions and search results each have a failure callback that carries a description.
 */
package com.telroro.kanjiaestate.fragment.view;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.mvp.ibase.IBaseView;

import java.util.List;

public interface IFindHouseView extends IBaseView {
    void showNoNetTips();
    void hideNoNetTips();
    void queryEastateConditionsSuccess(SerachConditionsRes successRes);
    void queryEastateConditionsFail(String desc);
    void querySuccess(SearchEastateResponse searchEastateResponse);
    void queryFail(String desc);
    /**
     * Area, more-page and price options arrive as lists of lists of CurrenCityInfo, while house
     * types and sort options arrive as flat lists.
     */
    void setAreaData(List<List<CurrenCityInfo>> distList);
    void setMorePageData(List<List<CurrenCityInfo>> morePageData);
    void setHouseType(List<CurrenCityInfo> newHouseTypes);
    void setPriceData(List<List<CurrenCityInfo>> priceData);
    void setSortData(List<CurrenCityInfo> sortData);
    void closePopupWindow();

}
