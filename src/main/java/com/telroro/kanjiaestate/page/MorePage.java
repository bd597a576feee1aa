/*
 * Builds a four-section multi-select filter page with sell, type, features and brand sections,
 * each a four-column grid with its own MoreAdapter. All four adapters share one list, mCacheData,
 * taken from CacheUtils' find-house data at index 4. setData creates adapters only for non-empty
 * sections and hides the rest. The clear text empties the shared list and rebuilds all adapters.
 * Confirm refills the list through mapToList and posts it on the default EventBus with key
 * event_bus_key_seclet and position 4.
 */
package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.findhouse.MoreAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.telroro.kanjiaestate.utils.CacheUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MorePage extends BasePage implements View.OnClickListener {

    /**
     * These tags are passed to getSelectMap in mapToList: HOUSE_TYPE for the type adapter,
     * SELL_TYPE for sell, FEATURES_TYPE for features and BRAND_TYPE for brand. They do not match
     * the section order in setData's result, where sell is index 0.
     */
    public static final int HOUSE_TYPE = 1;
    public static final int SELL_TYPE = 2;
    public static final int FEATURES_TYPE = 3;
    public static final int BRAND_TYPE = 4;
    /**
     * Field initializers run after super(context) returns and before the constructor body, so this
     * view exists before findView looks up its children.
     */
    private View view = View.inflate(mContext, R.layout.page_more_find_house, null);
    private TextView tvQingKongTiaoJianPageMore;
    private Button btnOkPageMore;
    private ScrollView svContainer;
    private LinearLayout tvTypeLayout;
    private LinearLayout tvBrandLayout;
    private LinearLayout tvSellLayout;
    private LinearLayout tvTeseLayout;

    private RecyclerView rvTypePageMore;
    private RecyclerView rvSellPageMore;
    private RecyclerView rvTesePageMore;
    private RecyclerView rvBrandPageMore;
    private MoreAdapter rvTypePageMoreAdapter;
    private MoreAdapter rvSellPageMoreAdapter;
    private MoreAdapter rvTesePageMoreAdapter;
    private MoreAdapter rvBrandPageMoreAdapter;
    /**
     * Shared by reference with every MoreAdapter and with posted events. It is cleared and
     * refilled in place and never reassigned after the constructor.
     */
    private List<CurrenCityInfo> mCacheData;

    public MorePage(Context context, PopupWindow popupWindow) {
        super(context);
        findView();
        // Reads the cached list at index 4, the same number this page posts as its event position.
        // When nothing is cached, a fresh empty list is used, so later clear and addAll calls
        // never hit null.
        mCacheData = CacheUtils.getInstance().getFindHouseData().get(4);
        if (mCacheData == null)
            mCacheData = new ArrayList<>();
        rvTypePageMore.setLayoutManager(obtainLayoutManager());
        rvSellPageMore.setLayoutManager(obtainLayoutManager());
        rvTesePageMore.setLayoutManager(obtainLayoutManager());
        rvBrandPageMore.setLayoutManager(obtainLayoutManager());
        tvQingKongTiaoJianPageMore.setOnClickListener(this);
        btnOkPageMore.setOnClickListener(this);
        // Fixes the scroll container at 600dp, converted to pixels by SizeUtils; the null check
        // lets a layout without sv_container skip this.
        if (svContainer != null) {
            ViewGroup.LayoutParams layoutParams = svContainer.getLayoutParams();
            layoutParams.height = SizeUtils.dp2px(600);
            svContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * A RecyclerView cannot share its layout manager, so a new four-column vertical grid is made
     * per call.
     */
    private GridLayoutManager obtainLayoutManager() {
        return new GridLayoutManager(mContext, 4, LinearLayoutManager.VERTICAL, false);
    }

    private void findView() {
        svContainer = view.findViewById(R.id.sv_container);
        tvTypeLayout = view.findViewById(R.id.ll_type_view);
        tvBrandLayout = view.findViewById(R.id.ll_brand_view);
        tvSellLayout = view.findViewById(R.id.ll_sell_view);
        tvTeseLayout = view.findViewById(R.id.ll_feature_view);
        rvTypePageMore = view.findViewById(R.id.rv_type_page_more);
        rvSellPageMore = view.findViewById(R.id.rv_sell_page_more);
        rvTesePageMore = view.findViewById(R.id.rv_tese_page_more);
        rvBrandPageMore = view.findViewById(R.id.rv_brand_page_more);
        tvQingKongTiaoJianPageMore = view.findViewById(R.id.tv_qing_kong_tiao_jian_page_more);
        btnOkPageMore = view.findViewById(R.id.btn_ok_page_more);
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Last result passed to setData, kept so the clear action can rebuild the adapters from it.
     */
    private List<List<CurrenCityInfo>> data;

    /**
     * Expects entries 0 to 3 for sell, type, features and brand whenever result is non-empty. A
     * null or empty entry hides both its label layout and its grid and creates no adapter. A null
     * or empty result changes no views but is still stored in data.
     */
    public void setData(List<List<CurrenCityInfo>> result) {
        this.data = result;
        if (result != null && result.size() > 0) {
            if (result.get(0) != null && result.get(0).size() > 0) {
                rvSellPageMoreAdapter = new MoreAdapter(mContext,mCacheData, result.get(0));
                rvSellPageMore.setAdapter(rvSellPageMoreAdapter);
                tvSellLayout.setVisibility(View.VISIBLE);
                rvSellPageMore.setVisibility(View.VISIBLE);
            } else {
                tvSellLayout.setVisibility(View.GONE);
                rvSellPageMore.setVisibility(View.GONE);
            }

            if (result.get(1) != null && result.get(1).size() > 0) {
                rvTypePageMoreAdapter = new MoreAdapter(mContext,mCacheData, result.get(1));
                rvTypePageMore.setAdapter(rvTypePageMoreAdapter);
                tvTypeLayout.setVisibility(View.VISIBLE);
                rvTypePageMore.setVisibility(View.VISIBLE);
            } else {
                tvTypeLayout.setVisibility(View.GONE);
                rvTypePageMore.setVisibility(View.GONE);
            }

            if (result.get(2) != null && result.get(2).size() > 0) {
                rvTesePageMoreAdapter = new MoreAdapter(mContext,mCacheData, result.get(2));
                rvTesePageMore.setAdapter(rvTesePageMoreAdapter);
                tvTeseLayout.setVisibility(View.VISIBLE);
                rvTesePageMore.setVisibility(View.VISIBLE);
            } else {
                tvTeseLayout.setVisibility(View.GONE);
                rvTesePageMore.setVisibility(View.GONE);
            }

            if (result.get(3) != null && result.get(3).size() > 0) {
                rvBrandPageMoreAdapter = new MoreAdapter(mContext,mCacheData, result.get(3));
                rvBrandPageMore.setAdapter(rvBrandPageMoreAdapter);
                tvBrandLayout.setVisibility(View.VISIBLE);
                rvBrandPageMore.setVisibility(View.VISIBLE);
            } else {
                tvBrandLayout.setVisibility(View.GONE);
                rvBrandPageMore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The shared list is emptied before the adapters are rebuilt, so all four new adapters
        // start with no cached selections. Every section is rebuilt here, including ones setData
        // hid.
        if (v == tvQingKongTiaoJianPageMore) {
            if (mCacheData != null) {
                mCacheData.clear();
            }
            if (data != null && data.size() > 0) {
                rvSellPageMoreAdapter = new MoreAdapter(mContext, mCacheData,data.get(0));
                rvTypePageMoreAdapter = new MoreAdapter(mContext, mCacheData,data.get(1));
                rvTesePageMoreAdapter = new MoreAdapter(mContext,mCacheData, data.get(2));
                rvBrandPageMoreAdapter = new MoreAdapter(mContext,mCacheData, data.get(3));
                rvSellPageMore.setAdapter(rvSellPageMoreAdapter);
                rvTypePageMore.setAdapter(rvTypePageMoreAdapter);
                rvTesePageMore.setAdapter(rvTesePageMoreAdapter);
                rvBrandPageMore.setAdapter(rvBrandPageMoreAdapter);
            }
        } else if (v == btnOkPageMore) {
            mCacheData.clear();
            mCacheData.addAll(mapToList());
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.setKey("event_bus_key_seclet");
            eventBusBean.setListData(mCacheData);
            eventBusBean.setPosition(4);
            EventBus.getDefault().post(eventBusBean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Concatenates selections in the order type, sell, features, brand, skipping adapters never
     * created and results that are null or empty. Example: type gives [a], sell gives nothing,
     * features gives [b, c] and brand is absent, so the result is [a, b, c].
     */
    private List<CurrenCityInfo> mapToList() {
        List<CurrenCityInfo> allData = new ArrayList<>();
        if (rvTypePageMoreAdapter != null) {
            List<CurrenCityInfo> dataList = rvTypePageMoreAdapter.getSelectMap(HOUSE_TYPE);
            if (dataList != null && dataList.size() > 0)
                allData.addAll(dataList);
        }
        if (rvSellPageMoreAdapter != null) {
            List<CurrenCityInfo> dataList = rvSellPageMoreAdapter.getSelectMap(SELL_TYPE);
            if (dataList != null && dataList.size() > 0)
                allData.addAll(dataList);
        }
        if (rvTesePageMoreAdapter != null) {
            List<CurrenCityInfo> dataList = rvTesePageMoreAdapter.getSelectMap(FEATURES_TYPE);
            if (dataList != null && dataList.size() > 0)
                allData.addAll(dataList);
        }
        if (rvBrandPageMoreAdapter != null) {
            List<CurrenCityInfo> dataList = rvBrandPageMoreAdapter.getSelectMap(BRAND_TYPE);
            if (dataList != null && dataList.size() > 0)
                allData.addAll(dataList);
        }
        return allData;
    }

    /**
     * Clears the selection maps of the type and features adapters only; sell, brand and mCacheData
     * are left as they are.
     */
    public void clear() {
        rvTypePageMoreAdapter.clearSelectMap();
        rvTesePageMoreAdapter.clearSelectMap();
    }
}
