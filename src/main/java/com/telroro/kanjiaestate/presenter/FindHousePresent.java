/*
 * Turns server search results and filter conditions for the house-finding screen into calls on an
 * IFindHouseView. searchEastateList fetches a page of listings and drives the loading and
 * no-network indicators. searchEastateCondition fetches the filter conditions and caches them in
 * mData. The set*Data methods read that cache and turn each filter group's entries into
 * CurrenCityInfo lists tagged with a one-letter typeKey. They produce output only after a
 * successful searchEastateCondition and do nothing before it.
 */
package com.telroro.kanjiaestate.presenter;

import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.bean.response.SearchEastateResponse;
import com.telroro.kanjiaestate.bean.response.SerachConditionsRes;
import com.telroro.kanjiaestate.fragment.view.IFindHouseView;
import com.telroro.kanjiaestate.model.EastateModel;
import com.telroro.kanjiaestate.model.api.IEastateModel;
import com.telroro.kanjiaestate.mvp.BasePresenter;
import com.telroro.kanjiaestate.net.ICallback;
import com.telroro.kanjiaestate.net.ResponseBean;
import com.telroro.kanjiaestate.presenter.IPresenter.IFindHousePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class FindHousePresent extends BasePresenter<IEastateModel, IFindHouseView> implements IFindHousePresenter {
    /**
     * Filter conditions from the last successful searchEastateCondition. It stays null until then,
     * and each set*Data method checks it before reading filter.
     */
    private SerachConditionsRes mData;
    public FindHousePresent(IFindHouseView view) {
        super(view);
    }

    @Override
    protected IEastateModel createModel() {
        return new EastateModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void searchEastateList(String location, String keyword, HashMap<String, Object> params,int currentPage,boolean isLoadMore) {
        if(!isLoadMore){
            mView.showLoading();
        }
        mModel.searchEastateList(location, keyword, params,currentPage, new ICallback<ResponseBean<SearchEastateResponse>>() {
            @Override
            public void onCompleted(ResponseBean<SearchEastateResponse> data) {
                // Success passes the unwrapped payload to the view and clears both the loading
                // state and any no-network tip left by an earlier failure.
                mView.querySuccess(data.data);
                mView.hideLoading();
                mView.hideNoNetTips();
            }
            @Override
            public void onFailed(String message) {
                // Any failure, whatever the message, is shown as the no-network tip, and the
                // message itself is dropped.
                mView.hideLoading();
                mView.showNoNetTips();
            }
        });
    }

    @Override
    public void searchEastateCondition() {
        mModel.searchEastateCondition(new ICallback<ResponseBean<SerachConditionsRes>>() {
            @Override
            public void onCompleted(ResponseBean<SerachConditionsRes> data) {
                mData = data.data;
                mView.queryEastateConditionsSuccess(mData);
                mView.hideNoNetTips();
            }

            @Override
            public void onFailed(String message) {
                // On failure mData keeps whatever it held before, so the set*Data methods still
                // work from an earlier successful load.
                mView.queryEastateConditionsFail(message);
                mView.showNoNetTips();
            }
        });
    }

    @Override
    public void setAreaData() {
        if (mData != null) {
            List<List<CurrenCityInfo>> items = new ArrayList<>();
            if (mData.filter.a != null) {
                LinkedList<SerachConditionsRes.Entity> a = mData.filter.a.value;
                List<CurrenCityInfo> tabData = new ArrayList<>();
                for (SerachConditionsRes.Entity dataBeanX : a) {
                    // Null entries are skipped, so a tab can be shorter than the server list.
                    if (dataBeanX == null) continue;
                    CurrenCityInfo info = new CurrenCityInfo();
                    String value = dataBeanX.name;
                    String valueKey = dataBeanX.value;
                    String name = mData.filter.a.name;
                    info.value = value;
                    info.name = name;
                    // Every item carries the group's display name in name, the entry's name in
                    // value and the group letter in typeKey. Group a also fills key with valueKey,
                    // which b, i and x below do not.
                    info.typeKey = "a";
                    info.valueKey = valueKey;
                    info.key = valueKey;
                    tabData.add(info);
                }
                items.add(tabData);
            }
            if (mData.filter.b != null) {
                LinkedList<SerachConditionsRes.Entity> b = mData.filter.b.value;
                List<CurrenCityInfo> tabData = new ArrayList<>();
                for (SerachConditionsRes.Entity dataBeanX : b) {
                    if (dataBeanX == null) continue;
                    CurrenCityInfo info = new CurrenCityInfo();
                    String value = dataBeanX.name;
                    String valueKey = dataBeanX.value;
                    String name = mData.filter.b.name;
                    info.value = value;
                    info.name = name;
                    info.typeKey = "b";
                    info.valueKey = valueKey;
                    tabData.add(info);
                }
                items.add(tabData);
            }
            if (mData.filter.i != null) {
                LinkedList<SerachConditionsRes.Entity> i = mData.filter.i.value;
                List<CurrenCityInfo> tabData = new ArrayList<>();
                for (SerachConditionsRes.Entity dataBeanX : i) {
                    if (dataBeanX == null) continue;
                    CurrenCityInfo info = new CurrenCityInfo();
                    String value = dataBeanX.name;
                    String valueKey = dataBeanX.value;
                    String name = mData.filter.i.name;
                    info.value = value;
                    info.name = name;
                    info.typeKey = "i";
                    info.valueKey = valueKey;
                    tabData.add(info);
                }
                items.add(tabData);
            }
            if (mData.filter.x != null) {
                LinkedList<SerachConditionsRes.Entity> x = mData.filter.x.value;
                List<CurrenCityInfo> tabData = new ArrayList<>();
                for (SerachConditionsRes.Entity dataBeanX : x) {
                    if (dataBeanX == null) continue;
                    CurrenCityInfo info = new CurrenCityInfo();
                    String value = dataBeanX.name;
                    String valueKey = dataBeanX.value;
                    String name = mData.filter.x.name;
                    info.value = value;
                    info.name = name;
                    info.typeKey = "x";
                    info.valueKey = valueKey;
                    tabData.add(info);
                }
                items.add(tabData);
            }
            mView.setAreaData(items);
        }
    }

    @Override
    public void setPriceData() {
        if (mData != null) {
            List<List<CurrenCityInfo>> items = new ArrayList<>();
            if (mData.filter.f != null) {
                LinkedList<SerachConditionsRes.Entity> f = mData.filter.f.value;
                List<CurrenCityInfo> tabData = new ArrayList<>();
                for (SerachConditionsRes.Entity dataBeanX : f) {
                    if (dataBeanX == null) continue;
                    CurrenCityInfo info = new CurrenCityInfo();
                    String value = dataBeanX.name;
                    String valueKey = dataBeanX.value;
                    String name = mData.filter.f.name;
                    info.value = value;
                    info.name = name;
                    info.typeKey = "f";
                    info.valueKey = valueKey;
                    info.key = valueKey;
                    tabData.add(info);
                }
                items.add(tabData);
            }
            if (mData.filter.c != null) {
                LinkedList<SerachConditionsRes.Entity> c = mData.filter.c.value;
                List<CurrenCityInfo> tabData = new ArrayList<>();
                for (SerachConditionsRes.Entity dataBeanX : c) {
                    if (dataBeanX == null) continue;
                    CurrenCityInfo info = new CurrenCityInfo();
                    String value = dataBeanX.name;
                    String valueKey = dataBeanX.value;
                    String name = mData.filter.c.name;
                    info.value = value;
                    info.name = name;
                    info.typeKey = "c";
                    info.valueKey = valueKey;
                    info.key = valueKey;
                    tabData.add(info);
                }
                items.add(tabData);
            }
            mView.setPriceData(items);
        }
    }

    @Override
    public void setSortData() {
        if (mData != null) {
            // Uses the two-argument packageFilterData, so the sort items carry value, valueKey,
            // style and typeKey "s" but no name or key.
            LinkedList<SerachConditionsRes.Entity> s = mData.filter.s.value;
            List<CurrenCityInfo> tabData = packageFilterData(s, "s");
            mView.setSortData(tabData);
        }
    }

    @Override
    public void setHouseTypeData() {
        if (mData != null) {
            // Same conversion as setSortData but for group d, handed to setHouseType.
            LinkedList<SerachConditionsRes.Entity> s = mData.filter.d.value;
            List<CurrenCityInfo> tabData = packageFilterData(s, "d");
            mView.setHouseType(tabData);
        }
    }

    @Override
    public void setMoreData() {
        if (mData != null) {
            // 更多页面
            try {
                List<CurrenCityInfo> roomData = new ArrayList<>();
                if (mData.filter.j != null) {
                    if (mData.filter.j.value != null && mData.filter.j.value.size() > 0) {
                        LinkedList<SerachConditionsRes.Entity> j = mData.filter.j.value;
                        // The four-argument packageFilterData also records the group's name and
                        // its more_select value on every item.
                        roomData  = packageFilterData(j, "j", mData.filter.j.name, mData.filter.j.more_select);
                    }
                }
                List<CurrenCityInfo> tagData = new ArrayList<>();
                if (mData.filter.l != null) {
                    if (mData.filter.l.value != null && mData.filter.l.value.size() > 0) {
                        LinkedList<SerachConditionsRes.Entity> l = mData.filter.l.value;
                        tagData  = packageFilterData(l, "l", mData.filter.l.name, mData.filter.l.more_select);
                    }
                }
                List<CurrenCityInfo> decorationData = new ArrayList<>();
                if (mData.filter.e != null) {
                    if (mData.filter.e.value != null && mData.filter.e.value.size() > 0) {
                        LinkedList<SerachConditionsRes.Entity> e = mData.filter.e.value;
                        decorationData  = packageFilterData(e, "e", mData.filter.e.name, mData.filter.e.more_select);
                    }
                }
                List<CurrenCityInfo> sellprice = new ArrayList<>();
                if (mData.filter.h != null) {
                    if (mData.filter.h.value != null && mData.filter.h.value.size() > 0) {
                        LinkedList<SerachConditionsRes.Entity> h = mData.filter.h.value;
                        sellprice  = packageFilterData(h, "h", mData.filter.h.name, mData.filter.h.more_select);
                    }
                }
                // The view receives the lists in the order j, e, h, l (roomData, decorationData,
                // sellprice, tagData), which differs from the order they are built in above.
                List<List<CurrenCityInfo>> items = new LinkedList<>();
                items.add(roomData);
                items.add(decorationData);
                items.add(sellprice);
                items.add(tagData);
                mView.setMorePageData(items);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies each entry's name into value, its value into valueKey and its style, and tags each
     * item with typeKey; name, key and more_select are not set. Null entries are skipped, so 5
     * entries with one null give 4 items.
     */
    private List<CurrenCityInfo> packageFilterData(LinkedList<SerachConditionsRes.Entity> data, String typeKey) {
        List<CurrenCityInfo> fitlerData = new ArrayList<>();
        for (SerachConditionsRes.Entity dataBeanX : data) {
            if (dataBeanX == null) continue;
            String value = dataBeanX.name;
            String valueKey = dataBeanX.value;
            CurrenCityInfo info = new CurrenCityInfo();
            info.value = value;
            info.style = dataBeanX.style;
            info.typeKey = typeKey;
            info.valueKey = valueKey;
            fitlerData.add(info);
        }
        return fitlerData;
    }

    /**
     * Same conversion as the two-argument version, plus the group name moreDataKey in name, the
     * group-wide more_select value on each item, and valueKey copied into key.
     */
    private List<CurrenCityInfo> packageFilterData(LinkedList<SerachConditionsRes.Entity> data, String typeKey, String moreDataKey, int more_select) {
        List<CurrenCityInfo> fitlerData = new ArrayList<>();
        for (SerachConditionsRes.Entity dataBeanX : data) {
            if (dataBeanX == null) continue;
            String moreDataValue = dataBeanX.name;
            String moreDataValueKey = dataBeanX.value;
            CurrenCityInfo info = new CurrenCityInfo();
            info.value = moreDataValue;
            info.style = dataBeanX.style;
            info.more_select = more_select;
            info.name = moreDataKey;
            info.typeKey = typeKey;
            info.valueKey = moreDataValueKey;
            info.key = moreDataValueKey;
            fitlerData.add(info);
        }
        return fitlerData;
    }
}
