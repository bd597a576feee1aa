/*
 * Builds a room-type filter page for a popup: a single-column RoomTypeAdapter list, a clear
 * control, a confirm button and a mask that dismisses the popup. setData installs the adapter and
 * hooks its N/A callback to clear the check state. Clear does the same. Confirm gathers the
 * checked items and posts them on the default EventBus under key event_bus_key_seclet with
 * position 3. Both do nothing before setData has created the adapter.
 */
package com.telroro.kanjiaestate.page;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.findhouse.RoomTypeAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.telroro.kanjiaestate.mvp.BasePage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseTypePage extends BasePage implements View.OnClickListener {

    private View rootView;
    private RecyclerView mHouseType;
    private RoomTypeAdapter mRoomTypeAdapter;
    private View markView;

    public HouseTypePage(Context context, PopupWindow popupWindow) {
        super(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.filter_house_type_block, null);
        // This page is the one listener for both the clear text and the confirm button; onClick
        // tells them apart by view id.
        rootView.findViewById(R.id.tv_clear_house_type).setOnClickListener(this);
        rootView.findViewById(R.id.btn_ok_page_house_type).setOnClickListener(this);
        mHouseType = rootView.findViewById(R.id.rv_house_type);
        mHouseType.setLayoutManager(new GridLayoutManager(context, 1,
                LinearLayout.VERTICAL, false));// 布局管理
        markView = rootView.findViewById(R.id.mask);
        markView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                popupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public View getView() {
        return rootView;
    }

    /**
     * Replaces any earlier adapter; the N/A listener is bound to the new one, so choosing N/A
     * clears that adapter's checks.
     */
    public void setData(List<CurrenCityInfo> result) {
        mRoomTypeAdapter = new RoomTypeAdapter(result);
        mHouseType.setAdapter(mRoomTypeAdapter);
        mRoomTypeAdapter.setOnNAListener(new RoomTypeAdapter.OnNAListener() {
            @Override
            public void onClickNA() {
                mRoomTypeAdapter.clearCheckState();
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear_house_type:
                // 清空筛选条件
                if (mRoomTypeAdapter != null)
                    mRoomTypeAdapter.clearCheckState();
                break;
            case R.id.btn_ok_page_house_type:
                // 筛选数据
                doFilter();
                break;
            default:
                break;
        }
        // Reported to the analytics helper after the switch, so every click is tracked, including
        // unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void doFilter() {
        if (mRoomTypeAdapter != null) {
            // When getCheckedList returns null, the event goes out without list data but still
            // carries the key and position.
            List<CurrenCityInfo> dataList = mRoomTypeAdapter.getCheckedList();
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.setKey("event_bus_key_seclet");
            if (dataList != null && dataList.size() >= 0)
                eventBusBean.setListData(dataList);
            eventBusBean.setPosition(3);
            EventBus.getDefault().post(eventBusBean);
        }
    }
}
