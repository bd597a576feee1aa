/*
 * Shows one selectable text row from a list of CurrenCityInfo entries and colours it by the check
 * flag the adapter passes in. A tap first hands the entry to the owning HouseTypeAdapter. It then
 * posts the entry as a one-element list on the default EventBus, so other screens learn of the
 * choice without holding this adapter.
 */
package com.telroro.kanjiaestate.adapter.housepic;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telroro.kanjiaestate.R;
import com.telroro.kanjiaestate.adapter.findhouse.HouseTypeAdapter;
import com.telroro.kanjiaestate.bean.EventBusBean;
import com.telroro.kanjiaestate.bean.response.CurrenCityInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HouseTypeViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;

    public HouseTypeViewHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.text_item_text);
    }

    public void setData(final HouseTypeAdapter houseTypeAdapter, final List<CurrenCityInfo> cityInfoList, boolean check) {
        // The row is read at the holder's current adapter position, so cityInfoList must be the
        // same list the adapter counts its items from.
        final CurrenCityInfo cityInfo = cityInfoList.get(getAdapterPosition());
        String cityName = cityInfo.value;
        textView.setText(cityName);
        if(check){
            textView.setTextColor(Color.parseColor("#48B3E2"));
        }else {
            textView.setTextColor(Color.parseColor("#666666"));
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                houseTypeAdapter.setCheckTextColor(cityInfo);

                List<CurrenCityInfo> CurrenCityInfoList = new ArrayList<>();
                CurrenCityInfoList.add(cityInfo);

                EventBusBean eventBusBean = new EventBusBean();
                // Subscribers on the default bus see this key together with the fixed position 3,
                // so both must match what the receiving side checks.
                eventBusBean.setKey("event_bus_key_seclet");
                eventBusBean.setListData(CurrenCityInfoList);
                eventBusBean.setPosition(3);
                EventBus.getDefault().post(eventBusBean);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
